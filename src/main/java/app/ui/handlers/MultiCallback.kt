/*
 * Bundles callback implementations for activity results, window insets, transition notifications,
 * task continuations and listeners, component factories, ad view events and value conversion into
 * one class, with the integer kind fixed at construction choosing the behaviour inside the methods
 * that branch on it. Methods that never read kind, such as the insets, ad-view and task-completion
 * handlers, behave the same for every instance. The only state outside an instance is the global
 * library-version registrar, which the component factory creates on first use and then reuses. A
 * completed task leads to a remote-config value being fetched and handed to the ad helper.
 */
package app.ui.handlers

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Transition
import com.applovin.impl.AdPayload
import com.applovin.impl.AdViewEvents
import com.applovin.impl.AdViewEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import reports.EncoderHolder
import com.google.firebase.components.ComponentContainer
import com.google.firebase.remoteconfig.RemoteConfigComponent
import core.CoreApp
import com.google.firebase.components.ComponentFactory
import app.location.map.AdHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar
import com.google.firebase.platforminfo.LibraryVersion
import proto.ProtoMessage
import reports.ReportEvent
import transition.TransitionNotification

// One class serving many small listener and factory callbacks, chosen by kind.
class MultiCallback(val kind: Int) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, TransitionNotification,
    Continuation<Any?, Any?>, OnFailureListener, OnCompleteListener<Any?>,
    ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>, AdViewEventListener, Function<Any?, Any?> {

    override fun onAdViewEvent(view: Any?) {
        // The view is cast to the ad view controller type, so any other non-null object throws
        // ClassCastException before AdViewEvents is reached.
        AdViewEvents.onViewEvent(view as com.applovin.impl.adview.AdViewController?)
    }

    /**
     * Chooses a conversion by kind: 11 serialises a ReportEvent through the shared encoder, 22
     * takes a ProtoMessage's own bytes, and every other kind maps a nullable AdPayload through
     * AdMapping; an input that does not match its kind's cast throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            11 -> {
                val event = input as ReportEvent
                val encoder = EncoderHolder.encoder
                // A fresh in-memory stream for each call, so the returned array holds only this
                // event's bytes.
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(event, stream)
                } catch (e: IOException) {
                }
                stream.toByteArray()
            }
            22 -> (input as ProtoMessage).toByteArray()
            else -> com.applovin.impl.sdk.ad.AdMapping.map(input as AdPayload?)
        }
    }

    /**
     * Builds a component by kind: 7, 15 and 23 hand the container to the installations,
     * performance and A/B-testing registrars, and any other kind builds a
     * DefaultUserAgentPublisher from the registered LibraryVersion set and the shared global
     * registrar.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            7 -> FirebaseInstallationsRegistrar.createComponent(container)
            15 -> FirebasePerfRegistrar.createComponent(container)
            23 -> AbtRegistrar.createComponent(container)
            else -> {
                // All LibraryVersion instances are collected; an empty set is passed on as is.
                val set = container.setOf(LibraryVersion::class.java)
                // Lazily created shared instance, guarded by double-checked locking.
                var registrar = GlobalLibraryVersionRegistrar.instance
                if (registrar == null) {
                    synchronized(GlobalLibraryVersionRegistrar::class.java) {
                        // The instance is read again under the lock because another thread may
                        // have created it between the first check and taking the monitor; without
                        // this second check two registrars could be made and one would overwrite
                        // the other.
                        registrar = GlobalLibraryVersionRegistrar.instance
                        if (registrar == null) {
                            registrar = GlobalLibraryVersionRegistrar(0)
                            GlobalLibraryVersionRegistrar.instance = registrar
                        }
                    }
                }
                // Every publisher built after the first call receives the same registrar instance.
                DefaultUserAgentPublisher(set, registrar)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
    }

    /**
     * Only a successful task triggers the lookup; failed or cancelled tasks do nothing here, and
     * the configuration named "firebase" is taken from the app's RemoteConfigComponent and passed
     * to AdHelper.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            val config = (CoreApp.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent).get("firebase")
            AdHelper.loadRemoteConfig(config)
        }
    }

    override fun onFailure(e: Exception) {
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The view's padding is replaced by the navigation-bar insets. The insets are returned
        // unchanged for further listeners.
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    /**
     * The task argument is never read, so the result depends only on kind.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            8 -> 403
            else -> -1
        }
    }

    /**
     * Maps kind to a listener callback: 2 start, 3 end, 4 cancel, 5 pause, and any other kind
     * resume; isReverse is not passed to the listener.
     */
    override fun notifyListener(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean) {
        when (kind) {
            2 -> listener.onTransitionStart(transition)
            3 -> listener.onTransitionEnd(transition)
            4 -> listener.onTransitionCancel(transition)
            5 -> listener.onTransitionPause(transition)
            else -> listener.onTransitionResume(transition)
        }
    }

    /**
     * Every kind yields an already-completed task with a null result, so anything chained on it
     * continues at once.
     */
    override fun then(result: Any?): Task<Any?> {
        return when (kind) {
            26 -> Tasks.forResult(null)
            else -> Tasks.forResult(null)
        }
    }
}

package app.ui.handlers

import android.view.View
import activityresult.ActivityResultCallback
import activityresult.ActivityResultData
import arch.Mapping
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.ub
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import components.EncoderHolder
import components.ThemeDialogBinding
import config.ConfigComponent
import core.CoreApp
import factories.InstanceFactory
import app.location.map.AdHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import mapping.ValueMapper
import platform.PurchaseTokenRequest
import platform.RemoteConfig
import platform.VersionEntry
import proto.ProtoMessage
import reports.ReportEvent
import transform.ValueTransformer
import transition.ChangeListener
import transition.ListenerNotifier
import transition.SceneChange
import transport.PayloadTransformer
import viewcompat.InsetsListener
import viewcompat.ViewInsets

// One class serving many small listener and factory callbacks, chosen by kind.
class MultiCallback(val kind: Int) : ActivityResultCallback, InsetsListener, ListenerNotifier, ValueTransformer,
    Continuation<Any?, Any?>, ValueMapper, PayloadTransformer, OnFailureListener, OnCompleteListener<Any?>,
    InstanceFactory, SuccessContinuation<Any?, Any?>, ub.b_2, Mapping {

    override fun a(p0: Any?) {
        tr.d(p0 as com.applovin.impl.adview.b_2?)
    }

    /**
     * Kind 22 and the fallback kind ignore the encoder path. Only kind 11 writes to a stream.
     */
    override fun apply(p0: Any?): Any? {
        return when (kind) {
            11 -> {
                val e = p0 as ReportEvent
                val a = EncoderHolder.encoder
                val stream = ByteArrayOutputStream()
                try {
                    // An IOException is swallowed, so whatever bytes were written before the
                    // failure are returned, possibly none.
                    a.encode(e, stream)
                } catch (e1: IOException) {
                }
                stream.toByteArray()
            }
            22 -> (p0 as ProtoMessage).toByteArray()
            else -> com.applovin.impl.sdk.ad.b_2.C(p0 as tl?)
        }
    }

    override fun create(w: ThemeDialogBinding): Any? {
        return when (kind) {
            // Kinds 7, 15 and 23 each delegate to their registrar. Every other kind builds the
            // request below.
            7 -> FirebaseInstallationsRegistrar.a(w)
            15 -> FirebasePerfRegistrar.a(w)
            23 -> AbtRegistrar.a(w)
            else -> {
                // All VersionEntry instances are collected; an empty set is passed on as is.
                val set = w.getAll(VersionEntry::class.java)
                // Lazily created shared instance, guarded by double-checked locking.
                var d = RemoteConfig.instance
                if (d == null) {
                    synchronized(RemoteConfig::class.java) {
                        // The instance is read again under the lock, so two threads racing past
                        // the first check create only one instance.
                        d = RemoteConfig.instance
                        if (d == null) {
                            d = RemoteConfig(0)
                            RemoteConfig.instance = d
                        }
                    }
                }
                PurchaseTokenRequest(set, d)
            }
        }
    }

    override fun onActivityResult(p0: Any?) {
        val result = p0 as ActivityResultData
    }

    override fun onComplete(it: Task<Any?>) {
        if (it.isSuccessful) {
            // The config is read only after a successful task. A failed task leaves the ad config
            // untouched.
            val b = (CoreApp.getInstance().get(ConfigComponent::class.java) as ConfigComponent).get("firebase")
            AdHelper.loadRemoteConfig(b)
        }
    }

    override fun onFailure(it: Exception) {
    }

    override fun onApplyWindowInsets(view: View, k: ViewInsets): ViewInsets {
        // The view's padding is replaced by the insets of type mask 2. The insets are returned
        // unchanged for further listeners.
        val b = k.impl.getInsets(2)
        view.setPadding(b.left, b.top, b.right, b.bottom)
        return k
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 8 yields 403, and every other kind yields -1.
            8 -> 403
            else -> -1
        }
    }

    override fun notifyListener(w: ChangeListener, y: SceneChange, z: Boolean) {
        // Kinds 2 to 5 map to start, end, cancel and pause. Any other kind resumes.
        when (kind) {
            2 -> w.onChangeStart(y)
            3 -> w.onChangeEnd(y)
            4 -> w.onChangeCancel(y)
            5 -> w.onChangePause()
            else -> w.onChangeResume()
        }
    }

    override fun then(o: Any?): Task<Any?> {
        return when (kind) {
            // Every kind completes immediately with a null result.
            26 -> Tasks.forResult(null)
            else -> Tasks.forResult(null)
        }
    }
}

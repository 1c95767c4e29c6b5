package app.ui.handlers

import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import activityresult.ParkingReminderLauncher
import appupdate.UpdateInfo
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.google.android.gms.tasks.CancellationTokenSource
import viewbinding.RecentBinding as NearbyPlacesBinding
import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import encoding.TreeEncoder
import engine.ActiveCall
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.observer.ResponseObserver.Config as ResponseObserverConfig
import java.util.concurrent.CompletableFuture
import json.JsonNode
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.CompletableJob
import reflect.TypeProjection
import reflect.Variance
import serialimpl.PluginDescriptor
import serialimpl.TextSerializer
import serialimpl.TripleSerializer
import serializers.PolySerializer
import text.GroupList

// Runs one of several small callbacks, chosen by kind, on the captured target.
class CallbackDispatcher2(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts target and p0 to its own types, so a mismatched pair throws
     * ClassCastException. Kinds with only side effects return Unit.
     */
    override fun invoke(p0: Any?): Any? {
        var d: TypeReference? = null
        val unit = Unit
        val c1 = target
        when (kind) {
            0 -> {
                val activity = c1 as MainActivity
                val result = p0 as UpdateInfo?
                if (result != null && result.updateAvailability == 2) {
                    // Both required update options are always set here, so this check never fails.
                    val b1: Byte = ((0 or 1) or 2).toByte()
                    if (b1.toInt() != 3) {
                        val builder = StringBuilder()
                        if ((b1.toInt() and 1) == 0) {
                            builder.append(" appUpdateType")
                        }
                        if ((b1.toInt() and 2) == 0) {
                            builder.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:".plus(builder.toString()))
                    }
                    // A result without a pending intent has nothing to launch, so the update is
                    // skipped and Unit is still returned.
                    val b2: PendingIntent? = result.pendingIntent
                    if (b2 != null) {
                        // Any exception while launching is swallowed, so a failed update prompt
                        // never reaches the caller.
                        try {
                            if (activity.appUpdateManager != null) {
                                val d0: ActivityResultLauncher<IntentSenderRequest>? = activity.activityLauncher
                                // These are the same fixed flags as above: 1 or 2 gives 3, so
                                // nothing is thrown.
                                val b3: Byte = ((0 or 1) or 2).toByte()
                                if (b3.toInt() != 3) {
                                    val builder = StringBuilder()
                                    if ((b3.toInt() and 1) == 0) {
                                        builder.append(" appUpdateType")
                                    }
                                    if ((b3.toInt() and 2) == 0) {
                                        builder.append(" allowAssetPackDeletion")
                                    }
                                    throw IllegalStateException("Missing required properties:".plus(builder.toString()))
                                }
                                // The result is marked used before launching, so the same update
                                // info can start the flow only once.
                                if (d0 != null && !result.isUsed) {
                                    result.isUsed = true
                                    val intentSender: IntentSender = b2.intentSender
                                    d0.launch(ParkingReminderLauncher(intentSender, null, 0, 0))
                                }
                            }
                        } catch (e1: Exception) {
                        }
                    }
                }
                return unit
            }
            1 -> {
                val s1 = p0 as String
                val h = c1 as NearbyPlacesBinding
                h.etSearch.setText(s1)
                // The cursor goes after the inserted text. For example, "cafe" puts the selection
                // at 4.
                h.etSearch.setSelection(s1.length)
                return unit
            }
            2 -> {
                val intValue = p0 as Int
                // The index must be within the group list's range.
                return (c1 as GroupList).get(intValue)
            }
            3 -> {
                val a = p0 as DescriptorBuilder
                a.annotations = emptyList()
                return unit
            }
            4 -> {
                val a = p0 as DescriptorBuilder
                // The order of the element calls sets the indexes, so "type" is 0 and "value" is
                // 1.
                DescriptorBuilder.element(a, "type", TextSerializer.descriptor)
                // The value's serial name wraps the base class text in
                // "kotlinx.serialization.Polymorphic<...>" and has no child descriptors.
                DescriptorBuilder.element(a, "value", DescriptorImpl("kotlinx.serialization.Polymorphic<" + (c1 as PolySerializer).baseClass.simpleName + ">", ContextualKind.INSTANCE, arrayOf<Descriptor>()))
                a.annotations = emptyList()
                return unit
            }
            5 -> {
                val intValue = p0 as Int
                val h = c1 as DescriptorImpl
                // This gives "name: serialName", for example "id: kotlin.Int". The index must be
                // valid for both lists.
                return h.elementNames[intValue] + ": " + h.elementDescriptors[intValue].serialName()
            }
            6 -> {
                val a = p0 as DescriptorBuilder
                a.annotations = emptyList()
                return unit
            }
            7 -> {
                val intValue = p0 as Int
                val d = c1 as PluginDescriptor
                return d.names[intValue] + ": " + d.getElementDescriptor(intValue).serialName()
            }
            8 -> {
                val a = p0 as DescriptorBuilder
                val q = c1 as TripleSerializer
                // The elements get indexes 0, 1 and 2 in the order they are added.
                DescriptorBuilder.element(a, "first", q.firstSerializer.descriptor)
                DescriptorBuilder.element(a, "second", q.secondSerializer.descriptor)
                DescriptorBuilder.element(a, "third", q.thirdSerializer.descriptor)
                return unit
            }
            9 -> {
                val n = p0 as JsonNode
                val y = c1 as TreeEncoder
                // The last pushed tag names the element. An empty tag list makes last() throw
                // NoSuchElementException.
                y.putElement(n, y.tags.last() as String)
                return unit
            }
            10 -> {
                val n = p0 as JsonNode
                (c1 as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = n
                return unit
            }
            // Kinds 11 to 21 only forward target and argument to the matching handler.
            11 -> return (c1 as HttpClient).let { if (p0 != null) it.engine.coroutineContext[kotlinx.coroutines.Job]?.cancel() }
            12 -> return (c1 as HttpClientPlugin<Any, Any>).let { it.install(it.prepare {}, p0 as HttpClient) }
            13 -> return (c1 as HttpClientEngine).close()
            14 -> return (c1 as ActiveCall).cancel()
            15 -> return (p0 as ResponseObserverConfig).onResponse(c1 as suspend (io.ktor.client.statement.HttpResponse) -> Unit)
            16 -> {
                val byteValue = p0 as Byte
                return (c1 as StringBuilder).append(String.format("%%%02X", byteValue))
            }
            17 -> return (c1 as CompletableJob).cancel()
            // A collection that contains itself is not printed recursively.
            18 -> return if (p0 === c1) "(this Collection)" else p0.toString()
            19 -> {
                val q = p0 as TypeProjection
                val a1: Variance? = q.variance
                var s1: String
                // A null variance marks a star projection, printed as "*".
                if (a1 == null) {
                    s1 = "*"
                } else {
                    val b1 = q.type
                    if (b1 is TypeReference) {
                        d = b1
                    }
                    // The c(true) form is used only when the type is a D_2; otherwise the type's
                    // toString is used.
                    s1 = d?.toString() ?: b1.toString()
                    // The variance is written as a prefix. For example, OUT over a type printing
                    // "T" gives "out T", and INVARIANT adds nothing.
                    when (a1) {
                        Variance.INVARIANT -> {}
                        Variance.IN -> s1 = "in ".plus(s1)
                        Variance.OUT -> s1 = "out ".plus(s1)
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    }
                }
                return s1
            }
            20 -> return (c1 as CompletableFuture<*>).cancel(false)
            else -> return (c1 as CancellationTokenSource).cancel()
        }
    }
}

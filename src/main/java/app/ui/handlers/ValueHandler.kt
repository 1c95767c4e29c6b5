/*
 * Bundles many small callbacks into one (Any?) -> Any? class: the constructor's kind picks a
 * branch, target holds what that branch acts on, and value is the argument the caller passes.
 * Branches cover launching an in-app update, filling the nearby search box, looking up a regex
 * group, building and naming serial descriptors, writing JSON tree elements, wiring or closing
 * HTTP clients, engines, plugins and calls, percent-encoding a byte, printing a type projection,
 * and cancelling jobs, futures and token sources. Nothing is shared between calls except what
 * target itself holds.
 */
package app.ui.handlers

import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import activityresult.intentSenderRequest
import appupdate.UpdateInfo
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.play.core.appupdate.UpdateAvailability
import viewbinding.NearByPlacesBinding
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import encoding.TreeEncoder
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.observer.ResponseObserver.Config as ResponseObserverConfig
import java.util.concurrent.CompletableFuture
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.text.MatchGroupCollection
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonElement
import okhttp3.Call
import serialimpl.PluginDescriptor
import serialimpl.TextSerializer
import serialimpl.TripleSerializer

// Runs one of several small callbacks, chosen by kind, on the captured target.
class ValueHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts target and value to its own types, so a mismatched pair throws
     * ClassCastException. Kinds with only side effects return Unit.
     */
    override fun invoke(value: Any?): Any? {
        // Only kind 19 reads or writes this; it is set only when the projected type is a
        // TypeReference.
        var typeReference: TypeReference? = null
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val result = value as UpdateInfo?
                if (result != null && result.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Both required update options are always set here, so this check never fails.
                    val setProperties: Byte = ((0 or 1) or 2).toByte()
                    if (setProperties.toInt() != 3) {
                        val builder = StringBuilder()
                        if ((setProperties.toInt() and 1) == 0) {
                            builder.append(" appUpdateType")
                        }
                        if ((setProperties.toInt() and 2) == 0) {
                            builder.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:".plus(builder.toString()))
                    }
                    // With no pending intent there is nothing to launch, so the update is skipped.
                    val pendingIntent: PendingIntent? = result.pendingIntent
                    if (pendingIntent != null) {
                        try {
                            if (activity.appUpdateManager != null) {
                                val launcher: ActivityResultLauncher<IntentSenderRequest>? = activity.activityLauncher
                                val launchProperties: Byte = ((0 or 1) or 2).toByte()
                                if (launchProperties.toInt() != 3) {
                                    val builder = StringBuilder()
                                    if ((launchProperties.toInt() and 1) == 0) {
                                        builder.append(" appUpdateType")
                                    }
                                    if ((launchProperties.toInt() and 2) == 0) {
                                        builder.append(" allowAssetPackDeletion")
                                    }
                                    throw IllegalStateException("Missing required properties:".plus(builder.toString()))
                                }
                                // The isUsed flag makes each UpdateInfo start the update flow at
                                // most once, even if this callback runs again with the same
                                // result; a null launcher leaves the flag unset.
                                if (launcher != null && !result.isUsed) {
                                    result.isUsed = true
                                    val intentSender: IntentSender = pendingIntent.intentSender
                                    // An exception from the launch is caught below and dropped, so
                                    // it never reaches the caller.
                                    launcher.launch(intentSenderRequest(intentSender, null, 0, 0))
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val text = value as String
                val binding = target as NearByPlacesBinding
                // The selection is set after the text so the cursor sits at its end; for "cafe" it
                // lands at index 4.
                binding.etSearch.setText(text)
                binding.etSearch.setSelection(text.length)
                return Unit
            }
            2 -> {
                val index = value as Int
                // A group that did not take part in the match comes back as null.
                return (target as MatchGroupCollection).get(index)
            }
            3 -> {
                val builder = value as DescriptorBuilder
                // Kinds 3 and 6 add no elements; they only give the descriptor an empty annotation
                // list.
                builder.annotations = emptyList()
                return Unit
            }
            4 -> {
                val builder = value as DescriptorBuilder
                // The element order fixes the indices: "type" is element 0 and "value" element 1,
                // a contextual descriptor named after the base class, so a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(builder, "type", TextSerializer.descriptor)
                DescriptorBuilder.element(builder, "value", DescriptorImpl("kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">", SerialKind.CONTEXTUAL, arrayOf<Descriptor>()))
                builder.annotations = emptyList()
                return Unit
            }
            5 -> {
                val index = value as Int
                val descriptor = target as DescriptorImpl
                // Gives one element's line, such as "first: kotlin.Int" for an element named first
                // whose descriptor's serial name is kotlin.Int.
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            6 -> {
                val builder = value as DescriptorBuilder
                builder.annotations = emptyList()
                return Unit
            }
            7 -> {
                val index = value as Int
                val descriptor = target as PluginDescriptor
                return descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName()
            }
            8 -> {
                val builder = value as DescriptorBuilder
                val serializer = target as TripleSerializer
                // Elements are added in the order first, second, third, which makes them indices
                // 0, 1 and 2.
                DescriptorBuilder.element(builder, "first", serializer.firstSerializer.descriptor)
                DescriptorBuilder.element(builder, "second", serializer.secondSerializer.descriptor)
                DescriptorBuilder.element(builder, "third", serializer.thirdSerializer.descriptor)
                return Unit
            }
            9 -> {
                val element = value as JsonElement
                val encoder = target as TreeEncoder
                // The element is written under the tag currently on top of the encoder's tag
                // stack; an empty stack makes last() throw NoSuchElementException.
                encoder.putElement(element, encoder.tags.last() as String)
                return Unit
            }
            10 -> {
                val element = value as JsonElement
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = element
                return Unit
            }
            // The engine's job is cancelled only for a non-null value; a null value does nothing,
            // and the branch returns Unit either way.
            11 -> return (target as HttpClient).let { if (value != null) it.engine.coroutineContext[kotlinx.coroutines.Job]?.cancel() }
            // The plugin is prepared with an empty configuration block and installed on the client
            // passed as value.
            12 -> return (target as HttpClientPlugin<Any, Any>).let { it.install(it.prepare {}, value as HttpClient) }
            13 -> return (target as HttpClientEngine).close()
            14 -> return (target as Call).cancel()
            // Registers target as the handler the response observer calls for each response.
            15 -> return (value as ResponseObserverConfig).onResponse(target as suspend (io.ktor.client.statement.HttpResponse) -> Unit)
            16 -> {
                val byteValue = value as Byte
                // Writes the byte as a percent escape in two uppercase hex digits; 32 gives "%20",
                // and a negative byte prints as its unsigned value, so -1 gives "%FF".
                return (target as StringBuilder).append(String.format("%%%02X", byteValue))
            }
            // Cancelling the job also cancels its children.
            17 -> return (target as CompletableJob).cancel()
            // A collection that contains itself is not printed recursively.
            18 -> return if (value === target) "(this Collection)" else value.toString()
            19 -> {
                val projection = value as KTypeProjection
                val variance: KVariance? = projection.variance
                var text: String
                // A null variance marks a star projection, printed as a bare "*".
                if (variance == null) {
                    text = "*"
                } else {
                    val type = projection.type
                    if (type is TypeReference) {
                        typeReference = type
                    }
                    // A TypeReference prints its own form; any other type prints its toString.
                    text = typeReference?.toString() ?: type.toString()
                    // Invariant projections keep the type text alone; an OUT projection of a type
                    // printing as T becomes "out T", and IN gives "in T".
                    when (variance) {
                        KVariance.INVARIANT -> {}
                        KVariance.IN -> text = "in ".plus(text)
                        KVariance.OUT -> text = "out ".plus(text)
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    }
                }
                return text
            }
            // False asks that a running task not be interrupted; the result tells whether this
            // call cancelled the future.
            20 -> return (target as CompletableFuture<*>).cancel(false)
            else -> return (target as CancellationTokenSource).cancel()
        }
    }
}

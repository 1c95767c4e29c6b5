// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingSys
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [CastingSys].
 */
@OptIn(InternalSerializationApi::class)
object CastingSysSerializer : GeneratedSerializer<CastingSys> {
    /**
     * Describes the encoded form as a single element. The serial name is the model's full class
     * name, and the serializer passes itself so the descriptor can take element descriptors from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingSys",
        this,
        1
    ).apply {
        // Element 0 has the key "pod" and is marked optional (true), so input may leave it out.
        // Its position must stay index 0 here, in childSerializers and in deserialize.
        addElement("pod", true)
    }

    /**
     * A single String serializer at index 0, matching "pod" and the decodeStringElement call
     * below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    /**
     * CastingSys has no type parameters, so there are no type-argument serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * encodeStructure opens the structure, lets the model's write method emit elements through the
     * CompositeEncoder receiver, and then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: CastingSys) {
        encoder.encodeStructure(descriptor) {
            CastingSys.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): CastingSys {
        // Stays null when "pod" is absent from the input.
        var podName: String? = null
        // bit mask of the elements present in the input
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException,
                // including CompositeDecoder.UNKNOWN_NAME.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        podName = decodeStringElement(descriptor, 0)
                        // With one element the mask can only be 0 or 1, so assigning 1 sets the
                        // same bit that "or 1" would.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Input {"pod":"d"} gives mask 1 and podName "d", while {} gives mask 0 and null. The
        // constructor receives both values, with null as the last argument.
        return CastingSys(seen, podName, null)
    }
}

// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.Rain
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
 * Serializer for [Rain].
 */
@OptIn(InternalSerializationApi::class)
object RainSerializer : GeneratedSerializer<Rain> {
    /**
     * One optional Double element. The serializer passes itself so the descriptor can read element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.Rain",
        this,
        1
    ).apply {
        // The key in the input is literally "3h", at index 0.
        addElement("3h", true)
    }

    /**
     * A Double serializer at index 0, matching decodeDoubleElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The model's write method emits the element inside the structure opened here.
     */
    override fun serialize(encoder: Encoder, value: Rain) {
        encoder.encodeStructure(descriptor) {
            Rain.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Rain {
        // Holds the value of "3h"; it stays 0.0 if the key is absent.
        var threehours = 0.0
        // bit mask of the elements present in the input
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        threehours = decodeDoubleElement(descriptor, 0)
                        // With one element, assigning 1 sets the same bit as "or 1".
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // For example, {"3h":0.5} yields Rain(1, 0.5, null), while {} yields Rain(0, 0.0, null).
        return Rain(seen, threehours, null)
    }
}

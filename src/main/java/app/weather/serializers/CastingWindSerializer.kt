// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWind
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
 * Converts CastingWind to and from a structure of three optional numeric elements: deg as Int, and
 * gust and speed as Double.
 */
@OptIn(InternalSerializationApi::class)
object CastingWindSerializer : GeneratedSerializer<CastingWind> {
    /**
     * The element count 3 must match the addElement calls and the three childSerializers entries.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWind",
        this,
        3
    ).apply {
        // deg is index 0 and bit 1, gust is index 1 and bit 2, and speed is index 2 and bit 4.
        addElement("deg", true)
        addElement("gust", true)
        addElement("speed", true)
    }

    /**
     * Int for deg, then Double for gust and speed. These line up with decodeIntElement and
     * decodeDoubleElement at the same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Double.serializer(),
        Double.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: CastingWind) {
        // Wraps the model's write method in beginStructure and endStructure through
        // encodeStructure.
        encoder.encodeStructure(descriptor) {
            CastingWind.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): CastingWind {
        // The zero defaults stay in place for absent keys. The mask, not the value, records
        // whether a key was present.
        var deg = 0
        var gust = 0.0
        var speed = 0.0
        // bit mask of the elements present in the input
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // The loop ends only on DECODE_DONE. An index outside 0 to 2 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        deg = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        gust = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        speed = decodeDoubleElement(descriptor, 2)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"speed":3.1,"deg":90} gives seen = 4 or 1 = 5, deg 90, gust 0.0 and speed
        // 3.1.
        return CastingWind(seen, deg, gust, speed, null)
    }
}

// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.weather.serializers

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCoordinates
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
 * Serializer for CastingCoordinates with two optional Double elements, lat at index 0 and lon at
 * index 1. The order matches childSerializers.
 */
object CastingCoordinatesSerializer : GeneratedSerializer<CastingCoordinates> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCoordinates",
        this, 2,
    ).apply {
        addElement("lat", true)
        addElement("lon", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): CastingCoordinates {
        val d = descriptor
        var lat = 0.0
        var lon = 0.0
        // Bit mask of the fields present in the input.
        var seen = 0
        // Keys may come in either order, with lat setting bit 0x1 and lon 0x2. Input holding only
        // lon yields seen 0x2, and lat stays 0.0.
        val c = decoder.beginStructure(d)
        var input = true
        while (input) {
            // -1 (DECODE_DONE) ends decoding, and any other index throws UnknownFieldException.
            when (val i = c.decodeElementIndex(d)) {
                -1 -> input = false
                0 -> {
                    lat = c.decodeDoubleElement(d, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    lon = c.decodeDoubleElement(d, 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(d)
        // Built once, after endStructure, so a decode that throws partway never constructs a
        // CastingCoordinates.
        return CastingCoordinates(seen, lat, lon, null)
    }

    override fun serialize(encoder: Encoder, value: CastingCoordinates) {
        val d = descriptor
        val c = encoder.beginStructure(d)
        // The model's own write function emits lat and lon between beginStructure and
        // endStructure.
        CastingCoordinates.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, c, d)
        c.endStructure(d)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

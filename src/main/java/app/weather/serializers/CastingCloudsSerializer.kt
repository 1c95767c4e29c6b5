// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.weather.serializers

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingClouds
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
 * Serializer for CastingClouds, whose single optional element all is an Int. Decoding records its
 * presence in a one-bit mask, and encoding hands the write to the model.
 */
object CastingCloudsSerializer : GeneratedSerializer<CastingClouds> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingClouds",
        this, 1,
    ).apply { addElement("all", true) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): CastingClouds {
        val d = descriptor
        var all = 0
        // Bit mask of the fields present in the input.
        var seen = 0
        val c = decoder.beginStructure(d)
        var input = true
        while (input) {
            // -1 (DECODE_DONE) ends the loop, and any index but 0 throws UnknownFieldException.
            when (val i = c.decodeElementIndex(d)) {
                -1 -> input = false
                0 -> {
                    all = c.decodeIntElement(d, 0)
                    // Assigning 1 is the same as setting bit 0, the only bit this type has. Input
                    // without all leaves both seen and all at 0.
                    seen = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(d)
        return CastingClouds(seen, all, null)
    }

    override fun serialize(encoder: Encoder, value: CastingClouds) {
        val d = descriptor
        val c = encoder.beginStructure(d)
        // The model's own write function emits the element between beginStructure and
        // endStructure.
        CastingClouds.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, c, d)
        c.endStructure(d)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

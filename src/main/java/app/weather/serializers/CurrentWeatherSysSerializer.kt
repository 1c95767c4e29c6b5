// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherSys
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
 * Handles CurrentWeatherSys as five optional elements: country as String, id and type as Int, and
 * sunrise and sunset as Long.
 */
@OptIn(InternalSerializationApi::class)
object CurrentWeatherSysSerializer : GeneratedSerializer<CurrentWeatherSys> {
    /**
     * The count 5 must match the addElement calls and the childSerializers entries.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherSys",
        this,
        5
    ).apply {
        // country is index 0 and bit 1. The bits run up to 0x10 for type at index 4.
        addElement("country", true)
        addElement("id", true)
        // sunrise and sunset use Long slots, matching decodeLongElement in deserialize.
        addElement("sunrise", true)
        addElement("sunset", true)
        addElement("type", true)
    }

    /**
     * Order: String, Int, Long, Long, Int. This must stay aligned with the addElement order above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        Int.serializer()
    )

    /**
     * CurrentWeatherSys has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: CurrentWeatherSys) {
        // The model's write method emits the elements between the structure start and end.
        encoder.encodeStructure(descriptor) {
            CurrentWeatherSys.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): CurrentWeatherSys {
        // country stays null when absent, and the numeric fields stay 0. Only the mask records
        // which keys were actually read.
        var country: String? = null
        var id = 0
        var sunrise = 0L
        var sunset = 0L
        var type = 0
        // bit mask of the elements present in the input
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex returns indices in input order. The loop exits only on
                // DECODE_DONE, and an unknown index throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        country = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        id = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        sunrise = decodeLongElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        sunset = decodeLongElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        type = decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"country":"GB","sunrise":1} gives seen = 1 or 4 = 5, id 0, sunset 0 and
        // type 0.
        return CurrentWeatherSys(seen, country, id, sunrise, sunset, type, null)
    }
}

// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWeatherCondition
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
 * Serializer for [CastingWeatherCondition].
 */
@OptIn(InternalSerializationApi::class)
object CastingWeatherConditionSerializer : GeneratedSerializer<CastingWeatherCondition> {
    /**
     * Four optional elements, indexed 0 to 3 in the order they are added. The count 4 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWeatherCondition",
        this,
        4
    ).apply {
        // Each index i maps to mask bit 1 shl i, so description uses bit 1, icon 2, id 4 and main
        // 8.
        addElement("description", true)
        addElement("icon", true)
        // "id" is the only numeric element, decoded as a Double, while the other three are
        // Strings.
        addElement("id", true)
        addElement("main", true)
    }

    /**
     * The order must mirror the descriptor: description, icon, id, main. The Double serializer at
     * index 2 lines up with decodeDoubleElement in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Double.serializer(),
        String.serializer()
    )

    /**
     * CastingWeatherCondition is not generic, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: CastingWeatherCondition) {
        encoder.encodeStructure(descriptor) {
            // The model's write method emits the elements inside the structure opened by
            // encodeStructure.
            CastingWeatherCondition.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): CastingWeatherCondition {
        var description: String? = null
        var icon: String? = null
        // Starts at 0.0, so only bit 4 in seen tells a decoded 0.0 apart from an absent "id".
        var id = 0.0
        var main: String? = null
        // bit mask of the elements present in the input
        var seen = 0

        // Keys may arrive in any order. A repeated key overwrites the earlier value and sets the
        // same bit again.
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        description = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        icon = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        id = decodeDoubleElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        main = decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"icon":"x","main":"Rain"} yields seen = 2 or 8 = 10, with description null
        // and id 0.0.
        return CastingWeatherCondition(seen, description, icon, id, main, null)
    }
}

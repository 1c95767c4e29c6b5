// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCity
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.ForecastingModel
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
 * Serializes ForecastingModel with two required elements, city and list, and three optional ones:
 * cnt, cod and message.
 */
@OptIn(InternalSerializationApi::class)
object ForecastingModelSerializer : GeneratedSerializer<ForecastingModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.ForecastingModel",
        this,
        5
    ).apply {
        // city is required (false) and takes bit 1 in the mask.
        addElement("city", false)
        addElement("cnt", true)
        // cod is a String element here, read with decodeStringElement.
        addElement("cod", true)
        // list is required and takes bit 8, so input with both required keys sets at least 1 or 8
        // = 9.
        addElement("list", false)
        addElement("message", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer is taken from the model's `$childSerializers` at index 3, the same
        // entry deserialize reads.
        val forecastListSerializer = ForecastingModel.`$childSerializers`[3]
        return arrayOf<KSerializer<*>>(
            CastingCitySerializer,
            Int.serializer(),
            String.serializer(),
            forecastListSerializer,
            Int.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: ForecastingModel) {
        // encodeStructure opens and closes the structure around the model's write method.
        encoder.encodeStructure(descriptor) {
            ForecastingModel.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ForecastingModel {
        // Kept locally so index 3 can be used inside the decode loop.
        val childSerializers = ForecastingModel.`$childSerializers`
        var city: CastingCity? = null
        var cnt = 0
        var cod: String? = null
        var list: List<Nothing>? = null
        var message = 0
        // bit mask of the elements present in the input
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The previous city value is passed in; it is null unless "city" has
                        // already appeared.
                        city = decodeSerializableElement(descriptor, 0, CastingCitySerializer, city)
                        seen = seen or 1
                    }
                    1 -> {
                        cnt = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        cod = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The unchecked cast verifies only that the result is a List or null,
                        // because element types are erased at runtime.
                        list = decodeSerializableElement(descriptor, 3, childSerializers[3], list) as List<Nothing>?
                        seen = seen or 8
                    }
                    4 -> {
                        message = decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    // DECODE_DONE ends the loop. Any other unlisted index throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"city":{},"list":[]} gives seen 9, cnt 0, cod null and message 0.
        return ForecastingModel(seen, city, cnt, cod, list, message, null)
    }
}

/*
 * Models a forecast response made of a CastingCity and a list of CastingMainData entries,
 * serialized with ForecastingModelSerializer. The secondary constructor fills a null cod with
 * empty text and passes city and list through required with seen and the constant 0x9. The
 * companion's write function emits the five properties by index, in the order of its child
 * serializer array.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import app.weather.serializers.CastingCitySerializer
import app.weather.serializers.CastingMainDataSerializer
import app.weather.serializers.ForecastingModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * city and list have no default, while cnt, cod and message do. Here cod is text, unlike the
 * integer cod of CurrentWeatherModel.
 */
@Serializable
data class ForecastingModel(
    val city: CastingCity,
    val cnt: Int=0,
    val cod: String="",
    val list: List<CastingMainData>,
    val message: Int=0
) {
    /**
     * marker is unused, and cnt and message pass through as given.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        seen: Int, city: CastingCity?, cnt: Int, cod: String?, list: List<CastingMainData>?, message: Int,
        marker: Any?
    ) : this(
        city.required(seen, 0x9, ForecastingModelSerializer.descriptor), cnt, cod ?: "",
        list.required(seen, 0x9, ForecastingModelSerializer.descriptor), message
    )

    companion object {
        // Index 3 wraps CastingMainDataSerializer in a list serializer, matching the list
        // property's type.
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(
            CastingCitySerializer, Int.serializer(), String.serializer(), ListSerializer(CastingMainDataSerializer),
            Int.serializer()
        )

        fun serializer(): KSerializer<ForecastingModel> = ForecastingModelSerializer

        // All five elements are written unconditionally, including a zero cnt or an empty cod.
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: ForecastingModel, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, CastingCitySerializer, self.city)
            output.encodeIntElement(serialDesc, 1, self.cnt)
            output.encodeStringElement(serialDesc, 2, self.cod)
            output.encodeSerializableElement(serialDesc, 3, ListSerializer(CastingMainDataSerializer), self.list)
            output.encodeIntElement(serialDesc, 4, self.message)
        }
    }
}

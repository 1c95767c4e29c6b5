/*
 * Describes a city from a weather response for kotlinx.serialization, including coordinates,
 * population and sun times, and only coord lacks a default. The secondary constructor builds an
 * instance from decoded values and a seen mask. The companion writer emits each property by its
 * element index.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import app.weather.serializers.CastingCitySerializer
import app.weather.serializers.CastingCoordinatesSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingCity(val coord: CastingCoordinates, val country:String = "", val id:Int = 0,
               val name:String = "", val population:Int = 0, val sunrise:Long = 0,
               val sunset:Long = 0, val timezone:Int = 0) {
    /**
     * Bit 0x1 of seen is checked for coord against the city descriptor, a null country or name
     * becomes an empty string, and marker is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        seen: Int, coord: CastingCoordinates?, country: String?, id: Int, name: String?, population: Int,
        sunrise: Long, sunset: Long, timezone: Int, marker: Any?
    ) : this(
        coord.required(seen, 0x1, CastingCitySerializer.descriptor), country ?: "", id, name ?: "",
        population, sunrise, sunset, timezone
    )

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingCity, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices 0 to 7 follow the constructor order, and every property is written even when
            // it equals its default.
            output.encodeSerializableElement(serialDesc, 0, CastingCoordinatesSerializer, self.coord)
            output.encodeStringElement(serialDesc, 1, self.country)
            output.encodeIntElement(serialDesc, 2, self.id)
            output.encodeStringElement(serialDesc, 3, self.name)
            output.encodeIntElement(serialDesc, 4, self.population)
            output.encodeLongElement(serialDesc, 5, self.sunrise)
            output.encodeLongElement(serialDesc, 6, self.sunset)
            output.encodeIntElement(serialDesc, 7, self.timezone)
        }
    }
}

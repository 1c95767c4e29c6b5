/*
 * Carries the sys block of a current-weather response: country text, id, sunrise, sunset and type,
 * each defaulting to empty or zero.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CurrentWeatherSys(
    val country: String="",
    val id: Int = 0,
    val sunrise: Long = 0,
    val sunset: Long = 0,
    val type: Int = 0
) {
    /**
     * A null country becomes empty text. seen and marker are not read, so every other value is
     * used as given.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, country: String?, id: Int, sunrise: Long, sunset: Long, type: Int, marker: Any?) :
        this(country ?: "", id, sunrise, sunset, type)

    companion object {
        // Emits the five properties at indices 0 to 4 in declaration order, with sunrise and
        // sunset written as longs.
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CurrentWeatherSys, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.country)
            output.encodeIntElement(serialDesc, 1, self.id)
            output.encodeLongElement(serialDesc, 2, self.sunrise)
            output.encodeLongElement(serialDesc, 3, self.sunset)
            output.encodeIntElement(serialDesc, 4, self.type)
        }
    }
}

/*
 * Holds the temperature, pressure and humidity block of a forecast entry. SerialName maps its
 * snake_case JSON keys to these properties. Every property has a default, so none is required.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingMain(
    @SerialName("feels_like") val feelsLike: Double = 0.0,
    @SerialName("grnd_level") val grndLevel: Int = 0,
    val humidity: Int = 0,
    val pressure: Int = 0,
    @SerialName("sea_level") val seaLevel: Int = 0,
    val temp: Double = 0.0,
    @SerialName("temp_kf") val tempKf: Double = 0.0,
    @SerialName("temp_max") val tempMax: Double = 0.0,
    @SerialName("temp_min") val tempMin: Double = 0.0
) {
    /**
     * This is the decoding entry point. seen and marker are ignored, and each value is passed on
     * as received.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        seen: Int, feelsLike: Double, grndLevel: Int, humidity: Int, pressure: Int, seaLevel: Int,
        temp: Double, tempKf: Double, tempMax: Double, tempMin: Double, marker: Any?
    ) : this(feelsLike, grndLevel, humidity, pressure, seaLevel, temp, tempKf, tempMax, tempMin)

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingMain, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Elements are written in declaration order at indices 0 to 8, with no default check,
            // so values equal to their defaults are still encoded. Each index must match the
            // property's position in the primary constructor.
            output.encodeDoubleElement(serialDesc, 0, self.feelsLike)
            output.encodeIntElement(serialDesc, 1, self.grndLevel)
            output.encodeIntElement(serialDesc, 2, self.humidity)
            output.encodeIntElement(serialDesc, 3, self.pressure)
            output.encodeIntElement(serialDesc, 4, self.seaLevel)
            output.encodeDoubleElement(serialDesc, 5, self.temp)
            output.encodeDoubleElement(serialDesc, 6, self.tempKf)
            output.encodeDoubleElement(serialDesc, 7, self.tempMax)
            output.encodeDoubleElement(serialDesc, 8, self.tempMin)
        }
    }
}

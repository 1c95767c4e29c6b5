/*
 * Holds one weather condition of a forecast entry: description, icon code, numeric id and main
 * text. Each is optional, with an empty or zero default.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingWeatherCondition(
    val description: String = "",
    val icon: String = "",
    val id: Double = 0.0,
    val main: String = ""
) {
    /**
     * Null strings from decoding become empty strings.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, description: String?, icon: String?, id: Double, main: String?, marker: Any?) :
        this(description ?: "", icon ?: "", id, main ?: "")

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingWeatherCondition, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.description)
            output.encodeStringElement(serialDesc, 1, self.icon)
            // id is a Double, the type getWeatherIconRes takes. That function truncates it, so
            // 801.0 gives group 8 and, being above 800, the clouds picture.
            output.encodeDoubleElement(serialDesc, 2, self.id)
            output.encodeStringElement(serialDesc, 3, self.main)
        }
    }
}

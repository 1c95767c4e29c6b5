/*
 * Holds a forecast entry's wind values deg, gust and speed, each defaulting to zero, so none is
 * required.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingWind(val deg: Int = 0, val gust: Double = 0.0, val speed: Double = 0.0) {
    /**
     * The decoded values pass through, and seen and marker are not checked.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, deg: Int, gust: Double, speed: Double, marker: Any?) :
        this(deg, gust, speed)

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingWind, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // They are written as deg, gust and speed at indices 0 to 2, matching constructor
            // order.
            output.encodeIntElement(serialDesc, 0, self.deg)
            output.encodeDoubleElement(serialDesc, 1, self.gust)
            output.encodeDoubleElement(serialDesc, 2, self.speed)
        }
    }
}

/*
 * Holds a latitude and longitude pair for kotlinx.serialization. Both default to 0.0, so neither
 * is required.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingCoordinates(val lat: Double = 0.0, val lon: Double = 0.0) {
    /**
     * seen and marker are ignored, and both values pass through unchanged.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, lat: Double, lon: Double, marker: Any?) : this(lat, lon)

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingCoordinates, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // lat is written at index 0 and lon at index 1, the order of the primary constructor.
            output.encodeDoubleElement(serialDesc, 0, self.lat)
            output.encodeDoubleElement(serialDesc, 1, self.lon)
        }
    }
}

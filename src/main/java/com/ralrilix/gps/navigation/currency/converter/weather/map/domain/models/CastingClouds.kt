/*
 * Holds the cloud value of a weather response as a single Int that defaults to 0.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingClouds(val all:Int = 0) {
    /**
     * Builds from decoded values and ignores seen and marker, so the given all is used as is.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, all: Int, marker: Any?) : this(all)

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingClouds, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Writes all as element 0 even when it equals the default.
            output.encodeIntElement(serialDesc, 0, self.all)
        }
    }
}

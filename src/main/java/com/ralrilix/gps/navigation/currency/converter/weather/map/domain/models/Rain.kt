/*
 * Holds the rain value a forecast entry carries under the JSON key 3h, with 0.0 as the default.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class Rain(@SerialName("3h") val threeHours: Double = 0.0) {
    /**
     * seen and marker are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, threeHours: Double, marker: Any?) : this(threeHours)

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: Rain, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Written at index 0, which SerialName makes the 3h key in the output.
            output.encodeDoubleElement(serialDesc, 0, self.threeHours)
        }
    }
}

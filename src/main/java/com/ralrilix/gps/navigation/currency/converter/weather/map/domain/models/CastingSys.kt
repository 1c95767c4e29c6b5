/*
 * Wraps the pod string of a forecast entry, with an empty string as the default.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class CastingSys(val pod: String = "") {
    /**
     * A null pod from decoding becomes an empty string, so pod is never null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, pod: String?, marker: Any?) : this(pod ?: "")

    companion object {
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingSys, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.pod)
        }
    }
}

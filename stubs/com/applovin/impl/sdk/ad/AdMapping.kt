// Stand-in for an AppLovin SDK ad mapping, named by app/ui/handlers/MultiCallback.kt; it hands the ad on unchanged.
package com.applovin.impl.sdk.ad

import com.applovin.impl.AdPayload

object AdMapping {
    @JvmStatic
    fun map(ad: AdPayload?): Any? = ad
}

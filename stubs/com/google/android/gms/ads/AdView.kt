// Stand-in for Google Mobile Ads' banner view: a plain FrameLayout whose loads end in "no fill"
// (see MobileAds).
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String = ""
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        MobileAds.noFill { adListener?.onAdFailedToLoad(it) }
    }

    fun destroy() {}
}

// Stand-in for Google Mobile Ads' native ad loader: every load ends in "no fill" (see MobileAds).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {
    var isLoading = false
        private set

    fun loadAd(request: AdRequest) {
        isLoading = true
        MobileAds.noFill { isLoading = false; listener?.onAdFailedToLoad(it) }
    }

    class Builder(val context: Context, val adUnitId: String) {
        private var listener: AdListener? = null
        /**
         * The loaded-ad listener is dropped, since no load here ever succeeds.
         */
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun withAdListener(adListener: AdListener) = apply { listener = adListener }
        fun build() = AdLoader(listener)
    }
}

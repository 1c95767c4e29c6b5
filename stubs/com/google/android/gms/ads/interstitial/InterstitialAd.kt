// Stand-in for Google Mobile Ads' interstitial: every load ends in "no fill" (see MobileAds).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Every load fails with code 3, "No fill.", on the main looper, and onAdLoaded is
            // never called; the real SDK requests an ad from its servers.
            MobileAds.noFill { callback.onAdFailedToLoad(it) }
        }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

// Stand-in for Google Mobile Ads' app-open ad: every load ends in "no fill" (see MobileAds).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

abstract class AppOpenAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?
    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            MobileAds.noFill { callback.onAdFailedToLoad(it) }
        }
    }
}

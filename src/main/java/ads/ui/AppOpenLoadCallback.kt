/*
 * Receives the result of the AppOpenAd.load call made in AppOpenAdManager.loadAd and re-arms
 * isLoadingAd on both outcomes. A failure clears the ad and, if a timeout is running, closes the
 * dialog. A success caches the ad; only when a timeout is running does it stop that timer, keep
 * the dialog up, and show the ad if AdConfig.showOnLoad is set.
 */
package ads.ui

import android.app.Activity
import app.location.map.AdConfig
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    val adManager: AppOpenAdManager,
    val activity: Activity
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        adManager.appOpenAd = null
        adManager.isLoadingAd = true
        val ctx = activity
        if (adManager.isTimerRunning) {
            adManager.stopTimeout(true, ctx)
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        adManager.appOpenAd = appOpenAd
        adManager.isLoadingAd = true
        if (adManager.isTimerRunning) {
            val ctx = activity
            adManager.stopTimeout(false, ctx)
            if (AdConfig.showOnLoad) {
                adManager.showAd(ctx)
            }
        }
    }
}

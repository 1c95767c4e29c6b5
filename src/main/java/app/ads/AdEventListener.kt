/*
 * Receives ad SDK events for one AdSession. Clicks and impressions are logged as screen_placement
 * events. A failed load resets the controller reached through the session's holder, so a later
 * loadAd can start again and the waiting activity is notified.
 */
package app.ads

import app.location.map.AppUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdEventListener(val owner: AdSession) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        // screenName stays empty until showFromScreen runs, so an ad never shown logs nothing;
        // screen "Home" with placement "Native" logs "Home_Native_Click".
        if (owner.screenName.length > 0) {
             AppUtils.logEvent(owner.screenName + '_' + owner.placement + "_Click")
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Reset the controller so that a new load can be started
        val holder = owner.adHolder
        // With no holder attached there is no controller to reset, and the failure is ignored.
        if (holder != null) {
             val controller = holder.controller as NativeAdController
             controller.canLoad = true
             controller.loadedAd = null
             (holder.session as AdSession).adHolder = null
             controller.loadedHolder = null
             val job = controller.callback
             if (job != null) {
                 // For a callback installed by NativeAdActivity.refreshAd, release clears
                 // adLoading and hides the ad frame.
                 job.release()
             }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val holder = owner.adHolder
        if (owner.screenName.length > 0) {
            AppUtils.logEvent(owner.screenName + '_' + owner.placement + "_Imper")
        }
    }
    
    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}

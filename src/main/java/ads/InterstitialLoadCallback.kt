/*
 * Routes an interstitial load result into InterstitialController: success stores the ad and allows
 * loading again, then shows it at once if a caller waits; failure allows loading again and lets
 * closeAd end any wait.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ui.HostActivity

class InterstitialLoadCallback(
    private val controller: InterstitialController,
    private val activity: HostActivity,
    private val placementId: String
) : InterstitialAdLoadCallback() {

  override fun onAdLoaded(ad: InterstitialAd) {
    super.onAdLoaded(ad)
    controller.interstitialAd = ad
    controller.canLoad = true
    if (controller.pendingShow) {
      val host = activity
      controller.destroyPresenter(host)
      try {
        // Clearing the wait first keeps the timeout runnable and closeAd from also calling the
        // close listener.
        controller.pendingShow = false
        controller.timeoutHandler.removeCallbacks(controller.timeoutRunnable)
      } catch (e: Exception) {}
      controller.showAd(host, placementId)
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    controller.canLoad = true
    controller.closeAd(activity)
  }
}

/*
 * Feeds a splash load result into SplashInterstitialManager: success stores the ad, allows loading
 * again and, if a caller waits, cancels the timeout and hands over to showWhenReady; failure
 * clears the ad, allows loading again and ends any wait.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ui.HostActivity

class SplashLoadCallback(
    private val owner: SplashInterstitialManager,
    private val activity: HostActivity
) : InterstitialAdLoadCallback() {

  override fun onAdLoaded(interstitialAd: InterstitialAd) {
    super.onAdLoaded(interstitialAd)
    owner.interstitialAd = interstitialAd
    owner.canLoad = true
    if (owner.pendingShow) {
      owner.cancelTimeout()
      owner.showWhenReady(activity)
    }
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    super.onAdFailedToLoad(loadAdError)
    owner.interstitialAd = null
    owner.canLoad = true
    owner.closeIfPending()
  }
}

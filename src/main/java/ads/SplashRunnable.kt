package ads

/**
 * Ends the splash's wait for its interstitial: kind 0 when the load took too long (the ad counts as
 * failed unless it arrived), kinds 1 and 2 after the 3 s shown when no ad is loaded at all.
 */
class SplashRunnable(private val controller: SplashInterstitialManager, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            controller.isLoading = false
            controller.adLoadFailed = controller.interstitialAd == null
        }
        controller.closeListener?.onAdClosed()
    }
}

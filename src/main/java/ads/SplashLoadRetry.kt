package ads

import app.ui.HostActivity

/** Kind 1: the splash came back before any load started, so the interstitial load starts now. */
class SplashLoadRetry(private val controller: SplashInterstitialManager, private val activity: HostActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) controller.loadAd(activity)
    }
}

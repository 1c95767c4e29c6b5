package ads

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.location.map.AdConfig
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import callbacks.AdCloseListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.location.map.AppPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import loading.LoadingAdDialog
import app.ui.HostActivity

/**
 * Shows an AdMob interstitial and notifies [closeListener] when no ad is shown or a pending show
 * is cancelled.
 */
class InterstitialController(
  private val internetController: NetworkStatus,
  private val storage: AppPreferences,
  private val mConsent: ConsentManager,
  val splashController: SplashInterstitialManager
) {

  private val mainHandler = Handler(Looper.getMainLooper())
  internal var interstitialAd: InterstitialAd? = null
  internal var canLoad: Boolean = true
  private var presenter: LoadingAdDialog? = null
  internal var closeListener: AdCloseListener? = null
  /**
   * True while a caller waits for a load. InterstitialLoadCallback and closeAd clear it.
   */
  internal var pendingShow: Boolean = false

  // The same state under the names the main screen uses
  var adCallback by this::closeListener
  var canLoadAd by this::canLoad
  var loadingDialog by this::presenter
  var timeoutStarted = false
  val preferences get() = storage
  val handler get() = mainHandler
  val networkChecker get() = internetController
  val consentManager get() = mConsent
  fun showInterstitial(activity: HostActivity, placementId: String) = showAd(activity, placementId)
  fun handleLoadFailure(activity: HostActivity) = closeAd(activity)

  /** A load starts for a screen that waits: its timeout may be armed again. */
  fun prepareForLoad(activity: HostActivity) {
    pendingShow = true
    timeoutStarted = false
  }

  internal val timeoutHandler = Handler(Looper.getMainLooper())
  // A load that takes too long ends the wait: the caller goes on without the ad.
  internal val timeoutRunnable = Runnable { if (pendingShow) { pendingShow = false; closeListener?.onAdClosed() } }

  /** Dismisses the presenter, ignoring errors. */
  fun destroyPresenter(activity: HostActivity) {
    try {
      presenter?.dismiss(activity)
    } catch (e: Exception) {}
  }

  /** Cancels a pending show and notifies [closeListener]. */
  fun closeAd(activity: HostActivity) {
    // Nothing happens unless a show is pending, so the listener is not notified for a request that
    // was never made.
    if (pendingShow) {
      destroyPresenter(activity)
      try {
        pendingShow = false
        timeoutHandler.removeCallbacks(timeoutRunnable)
      } catch (e: Exception) {}
      closeListener?.onAdClosed()
    }
  }

  fun showAd(activity: HostActivity, placementId: String) {
    try {
      // Every reason not to show still reports a close, so the caller goes on as if the ad had
      // ended.
      if (interstitialAd == null || AdConfig.interstitialBlocked || AdConfig.adsBlocked) {
        closeListener?.onAdClosed()
        return
      }
      val ad = interstitialAd
      if (ad != null) {
        // The content callback is attached before show so it receives the ad's full-screen events.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
          override fun onAdShowedFullScreenContent() { AdConfig.adShowing = true }
          override fun onAdDismissedFullScreenContent() { AdConfig.adShowing = false; interstitialAd = null; closeListener?.onAdClosed() }
          override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
        }
        interstitialAd?.show(activity)
      }
      // An empty placement id skips the write. Otherwise the int stored under that key is reset to
      // 0 after show is called.
      if (placementId != "") {
        val sp = storage.preferences as SharedPreferences
        sp.edit().putInt(placementId, 0).apply()
      }
    } catch (e: Exception) {
      // Any failure while showing still notifies the close listener.
      closeListener?.onAdClosed()
    }
  }
}

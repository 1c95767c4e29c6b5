/*
 * Loads one AdMob interstitial for the splash screen and shows it once ready, with
 * SplashLoadCallback feeding load results back in. loadAd starts a load only when no ad is cached
 * and canLoad is set. pendingShow marks a waiting caller, which closeIfPending and the callback
 * end. showWhenReady either shows or calls the close listener at once, and showWithTimeout may
 * show a loading dialog for a second before showInterstitial. A dismissal, a failed show or an
 * exception in showInterstitial goes through resetAndClose, which drops the used ad.
 */
package ads

import android.os.Handler
import android.os.Looper
import app.location.map.AdConfig
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.location.map.AppPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import loading.LoadingAdDialog
import app.ui.HostActivity

class SplashInterstitialManager(
    private val storage: AppPreferences,
    val internetController: NetworkStatus,
    private val mConsent: ConsentManager
)  {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * False while a load request is in flight; the load callback or an exception in loadAd sets it
     * back to true.
     */
    internal var canLoad: Boolean = true
    internal var loading: Boolean = false
    internal var interstitialAd: InterstitialAd? = null

    private var presenter: LoadingAdDialog? = null

    internal var timeoutRunnable: SplashTimeout? = null

    internal var closeListener: SplashCloseListener? = null

    /**
     * True while a caller waits for the splash ad; closeIfPending notifies only while it is set,
     * and cancelTimeout clears it.
     */
    internal var pendingShow: Boolean = false
    /**
     * While set, showWhenReady returns without showing or notifying anyone.
     */
    internal var pendingHide: Boolean = false

    // The same state under the names the splash and main screens use
    var onComplete by this::closeListener
    var adCallback by this::closeListener
    var isLoading by this::loading
    /**
     * Reads and writes the global AdConfig.adShowing, which the fullscreen callbacks here and in
     * InterstitialController also set.
     */
    var adShowing by AdConfig::adShowing
    var adLoadFailed = false
    var adsInitialized = false
    var skipNextAd = false
    val sharedPreference get() = storage
    val preferences get() = storage
    val handler get() = mainHandler
    val consentManager get() = mConsent


    fun loadAd(activity: HostActivity) {
        try {
            if  (interstitialAd == null) {
                if (canLoad) {
                    // Cleared before the request so a second loadAd call during the load starts no
                    // duplicate request.
                    canLoad = false

                    InterstitialAd.load(
                        activity,
                        // ad unit id string resource
                        activity.getString(2131951906),
                        AdRequest.Builder().build(),
                        SplashLoadCallback(this, activity)
                    )
                }
            } else {
                // A cached ad is not shown here; a waiting caller is only released through the
                // close listener.
                closeIfPending()
            }
        } catch (e : Exception) {
            canLoad = true
            closeIfPending()
        } catch (err: OutOfMemoryError) {
            canLoad = true
            closeIfPending()
        }
    }

    fun showWhenReady(activity: HostActivity) {
        if (pendingHide) return
        // The ad is shown only when splash ads are enabled, ads are not blocked and an ad is
        // cached; otherwise the listener runs at once so the splash can go on.
        if (AdConfig.splashAdEnabled && !AdConfig.adsBlocked) {
            if (interstitialAd != null) {
                showWithTimeout(activity)
            } else {
                closeListener?.onAdClosed()
            }
        } else {
            closeListener?.onAdClosed()
        }
    }

    fun showWithTimeout(activity: HostActivity) {
        if (AdConfig.showLoadingDialog) {
            try {
                presenter =
                    LoadingAdDialog(false, activity).also {
                        it.show(activity)
                    }
                // The interstitial appears 1000 ms after the dialog, posted on the main looper.
                mainHandler.postDelayed({ showInterstitial(activity) }, 1000L)
            } catch (e: Exception) {
                // If the dialog cannot be shown, any part of it is dismissed and the ad is shown
                // without the delay.
                destroyPresenter(activity)
                showInterstitial(activity)
            }
        } else {
            showInterstitial(activity)
        }
    }

    fun showInterstitial(activity: HostActivity) {
        try {
            // Blocked interstitials end the wait but keep the cached ad for a later call.
            if (AdConfig.interstitialBlocked) {
                destroyPresenter(activity)
                closeListener?.onAdClosed()
                return
            }
            val ad = interstitialAd
            if (ad != null) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // The loading dialog stays up until the ad is on screen, then is dismissed
                    // here.
                    override fun onAdShowedFullScreenContent() { AdConfig.adShowing = true; destroyPresenter(activity) }
                    override fun onAdDismissedFullScreenContent() = resetAndClose(activity)
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = resetAndClose(activity)
                }
                interstitialAd?.show(activity)
            } else {
                closeListener?.onAdClosed()
            }
        } catch (e: Exception) {
            resetAndClose(activity)
        } catch (err: OutOfMemoryError) {
            resetAndClose(activity)
        }
    }

    fun closeIfPending() {
        if (pendingShow) {
            cancelTimeout()
            closeListener?.onAdClosed()
        }
    }

    fun cancelTimeout() {
        try {
            pendingShow = false
            timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        } catch (e: Exception) {
        }
    }

    fun resetAndClose(activity: HostActivity) {
        AdConfig.adShowing = false
        // Clearing the ad lets the next loadAd fetch a new one, since loadAd loads only while
        // interstitialAd is null.
        interstitialAd = null
        closeListener?.onAdClosed()
        destroyPresenter(activity)
    }

    fun destroyPresenter(activity: HostActivity) {
        try {
            presenter?.dismiss(activity)
            // The reference is cleared only after a dismiss that did not throw.
            presenter = null
        } catch (e: Exception) {
        }
    }

}

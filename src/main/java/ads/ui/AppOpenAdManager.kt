/*
 * Drives an app-open ad from lifecycle callbacks. onStop marks the app as stopped. A later onStart
 * either shows the cached ad or asks tryLoadAd to fetch one; when AdConfig.showOnStart is set, a
 * loading dialog goes up before the ad is shown. tryLoadAd checks premium status,
 * AdConfig.isAppOpenEnabled, consent and network in that order, may show a dialog with a timeout
 * task on mainHandler, and then calls loadAd. The AppOpenLoadCallback that loadAd creates writes
 * appOpenAd and isLoadingAd back into this object. showAd attaches full-screen callbacks whose
 * dismissal or failure runs reset. appClass is lateinit and must be assigned before an eligible
 * onStart reads it.
 */
package ads.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import app.location.map.AdConfig
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import loading.LoadingAdDialog
import app.location.map.AppPreferences

class AppOpenAdManager(
    val appPreferences: AppPreferences,
    val internetController: NetworkStatus,
    val mConsent: ConsentManager
) : DefaultLifecycleObserver {
    var appOpenAd: AppOpenAd? = null
    // true while no load request is in flight
    var isLoadingAd: Boolean = true
    /**
     * True from the moment tryLoadAd posts the timeout task until stopTimeout runs; the load
     * callback reads it to tell whether a dialog is waiting on this load.
     */
    @JvmField var isTimerRunning: Boolean = false
    var progressDialog: LoadingAdDialog? = null
    var timeoutRunnable: DelayedActivityTask? = null
    /**
     * Set by onStop and never cleared in this class, so after the first stop every onStart passes
     * this gate.
     */
    var wasStopped: Boolean = false
    /**
     * removeCallbacks in stopTimeout only cancels tasks posted on this handler; the 2000 ms task
     * from onStart is posted on a separate Handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    lateinit var appClass: AppClass

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        AdConfig.isBackgrounded = false
        timeoutRunnable = null
        if (this.wasStopped && AdConfig.isResumeAdEnabled) {
            try {
                val shouldSkip = AdConfig.isSplashShowing ||
                        AdConfig.isShowingFullScreen ||
                        AdConfig.isBackgrounded
                if (shouldSkip) {
                    return
                }
                val activity = appClass.currentActivity ?: return
                if (appOpenAd != null) {
                    // With showOnStart, the dialog goes up first and DelayedActivityTask with
                    // argument 0 runs 2000 ms later; otherwise the cached ad shows at once.
                    if (AdConfig.showOnStart) {
                        progressDialog = LoadingAdDialog(true, activity)
                        progressDialog!!.show(activity)
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedActivityTask(this, activity, 0),
                            2000L
                        )
                    } else {
                        showAd(activity)
                    }
                } else {
                    tryLoadAd(activity)
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        this.wasStopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * If dismiss throws, the null assignment is skipped and progressDialog keeps its old value.
     */
    fun dismissProgressDialog(activity: Activity) {
        try {
            progressDialog?.dismiss(activity)
            progressDialog = null
        } catch (_: Exception) {
        }
    }

    /**
     * Runs when the ad is dismissed or fails to show; clearing appOpenAd makes the next eligible
     * onStart load a new ad instead of reusing this one.
     */
    fun reset(activity: Activity) {
        val tag = AdConfig.logTag
        AdConfig.isShowingFullScreen = false
        appOpenAd = null
        dismissProgressDialog(activity)
    }

    fun tryLoadAd(activity: Activity) {
        val tag = AdConfig.logTag
        try {
            val isPremium = appPreferences.isPremium()
            if (isPremium) {
                return
            }
            val isEnabled = AdConfig.isAppOpenEnabled
            if (!isEnabled) {
                return
            }
            val canRequest = mConsent.consentInformation.canRequestAds()
            if (canRequest) {
                val isConnected = internetController.isNetworkAvailable()
                if (isConnected) {
                    // While a load is in flight (isLoadingAd false) no second dialog comes up.
                    if (AdConfig.showOnLoad && isLoadingAd) {
                        progressDialog = LoadingAdDialog(true, activity)
                        progressDialog!!.show(activity)
                        timeoutRunnable = DelayedActivityTask(this, activity, 1)
                        isTimerRunning = true
                        // For a timeoutSeconds of 5, this posts the timeout task 5000 ms out.
                        val timeoutMs = AdConfig.timeoutSeconds * 1000L
                        mainHandler.postDelayed(timeoutRunnable!!, timeoutMs)
                        loadAd(activity)
                    } else {
                        loadAd(activity)
                    }
                }
            }
        } catch (_: Exception) {
            dismissProgressDialog(activity)
        }
    }

    /**
     * A cached ad is shown right away. With no ad, a request starts only when isLoadingAd is true;
     * otherwise the call returns, because a load is already in flight.
     */
    fun loadAd(activity: Activity) {
        try {
            if (appOpenAd == null) {
                if (isLoadingAd) {
                    val str = activity.getString(2131952094)
                    val adRequest = AdRequest.Builder().build()
                    val loadCallback = AppOpenLoadCallback(this, activity)
                    // Cleared before the request so that repeated calls cannot start a second
                    // load; AppOpenLoadCallback sets it back to true on either outcome.
                    isLoadingAd = false
                    AppOpenAd.load(activity, str, adRequest, loadCallback)
                    return
                }
                return
            }
            showAd(activity)
        } catch (_: Exception) {
            isLoadingAd = true
            if (isTimerRunning) {
                stopTimeout(true, activity)
            }
        } catch (_: OutOfMemoryError) {
            isLoadingAd = true
            if (isTimerRunning) {
                stopTimeout(true, activity)
            }
        }
    }

    fun showAd(activity: Activity) {
        try {
            var ad = appOpenAd
            if (ad != null) {
                // Showing the ad closes the loading dialog and cancels the timeout; dismissal or a
                // show failure clears the ad through reset.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() { AdConfig.isShowingFullScreen = true; stopTimeout(true, activity) }
                    override fun onAdDismissedFullScreenContent() = reset(activity)
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = reset(activity)
                }
                ad = appOpenAd
                ad?.show(activity)
                return
            }
            stopTimeout(true, activity)
        } catch (_: Exception) {
            reset(activity)
        } catch (_: OutOfMemoryError) {
            reset(activity)
        }
    }

    /**
     * With shouldDismiss false, only the timer is cancelled and the dialog stays up, as onAdLoaded
     * does before showing the ad.
     */
    fun stopTimeout(shouldDismiss: Boolean, activity: Activity) {
        try {
            if (shouldDismiss) {
                dismissProgressDialog(activity)
            }
            isTimerRunning = false
            timeoutRunnable?.let { mainHandler.removeCallbacks(it) }
        } catch (_: Exception) {
        }
    }
}

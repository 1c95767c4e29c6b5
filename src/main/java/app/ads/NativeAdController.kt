/*
 * Keeps at most one loaded native ad per controller and shows it into a frame. showAd displays a
 * cached ad through AdHelper and passes the ad and its session to onShown. It then clears the
 * cache and, if reloading is allowed, starts the next load; with nothing cached it just calls
 * loadAd. loadAd builds an AdLoader for the key's ad unit, with an AdSession whose listener resets
 * this controller on failure. canLoad blocks overlapping requests, and callback holds the
 * activity's current AdDisposable, released when a load cannot proceed.
 */
package app.ads

import app.location.map.AppPreferences
import app.listeners.NativeAdLoadedListener
import app.location.map.AdHelper
import app.location.map.NetworkStatus
import app.premium.AdDisposable
import app.premium.AdType
import app.premium.ConsentManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ui.HostActivity
import bindings.DialogBinding
import android.widget.LinearLayout

class NativeAdController(
    val parentActivity: AppPreferences,
    val internetController: NetworkStatus,
    val mConsent: ConsentManager
) {
    var callback: AdDisposable? = null
    /**
     * Session of the cached ad, handed to onShown together with it.
     */
    var loadedHolder: AdSession? = null
    /**
     * False from the start of a request; reset on failure by the ad listener or by loadFailed.
     */
    var canLoad = true
    var loadedAd: NativeAd? = null
    var lastKey: String = "" // Keep track of key for refresh
    // A request that could not even start counts as a failed load.
    private val loadFailed = Runnable { canLoad = true; loadedAd = null; loadedHolder = null; callback?.release() }

    fun loadAd(activity: HostActivity, key: String) {
        // Ad-free, offline or without consent, no request is made and the caller's callback is
        // released so it can hide its frame.
        if (parentActivity.isAdFree() || !internetController.isNetworkAvailable() || !mConsent.consentInformation.canRequestAds()) {
            val job = callback
            job?.release()
            return
        }

        // While an ad is cached, loading again does nothing.
        if (loadedAd == null) {
            lastKey = key // store key
            // String resource holding the ad unit id for each key
            val adUnitRes = when (key) {
                "BOARDING_NATIVE_KEY" -> 2131952067
                "REFRESH_NATIVE_KEY" -> 2131952074
                "COMMON_NATIVE_KEY" -> 2131952069
                "LANGUAGE_NATIVE_KEY_FROM_SPLASH" -> 2131952071
                "REFRESH_LANGUAGE_NATIVE_KEY" -> 2131952073
                else -> -1
            }
            
            // Unknown keys (-1) or a request already in flight start nothing, and the callback is
            // not released.
            if (adUnitRes != -1 && canLoad) {
                // Cleared before building, so a nested or repeated call cannot start a second
                // request.
                canLoad = false
                try {
                    val adSession = AdSession()
                    adSession.placement = "Native"
                    
                    val builder = AdLoader.Builder(activity, activity.getString(adUnitRes))
                    builder.forNativeAd(
                        NativeAdLoadedListener(
                            activity,
                            this,
                            adSession,
                            10
                        )
                    )
                    builder.withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setVideoOptions(
                                VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()
                            )
                            .build()
                    )
                    // The holder is attached before loading so that a failure reported to the
                    // session's listener can reach this controller.
                    adSession.adHolder = DialogBinding(this, false, adSession, 2)
                    
                    val adLoader = builder.withAdListener(adSession.listener).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    // Any failure while building or starting the request runs the same reset on
                    // the UI thread.
                    activity.runOnUiThread(loadFailed)
                } catch (e: OutOfMemoryError) {
                    activity.runOnUiThread(loadFailed)
                } catch (e: NoClassDefFoundError) {
                    activity.runOnUiThread(loadFailed)
                } catch (e: NoSuchMethodError) {
                    activity.runOnUiThread(loadFailed)
                }
            }
        }
    }

    fun showAd(
        activity: HostActivity,
        adFrame: LinearLayout,
        showMedia: Boolean,
        adType: AdType,
        key: String,
        reloadAllowed: Boolean,
        onShown: (Any?, Any?) -> Any?
    ) {
        lastKey = key
        // For an ad-free user loadAd only releases the callback.
        if (parentActivity.isAdFree()) {
            loadAd(activity, lastKey)
            return
        }

        val ad = loadedAd
        if (ad != null) {
            try {
                AdHelper.showNativeAd(activity, adFrame, ad, showMedia, adType)
                // onShown runs before the cache is cleared, because it receives loadedHolder.
                onShown.invoke(ad, loadedHolder)
                loadedAd = null
                loadedHolder = null
                
                // Starts loading the next ad right after showing, so a later showAd can display it
                // at once.
                if (reloadAllowed) {
                    loadAd(activity, lastKey)
                }
                return
            } catch (e: Exception) {
                // If display throws, the ad stays cached and the next showAd tries it again.
                return
            }
        }
        // Nothing cached: start a load; the ad is shown on a later showAd call.
        loadAd(activity, lastKey)
    }
}

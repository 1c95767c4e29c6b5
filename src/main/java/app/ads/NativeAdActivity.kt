/*
 * Base activity that puts native ads into a LinearLayout through NativeAdControllers shared per
 * key in AdHelper.pendingViews. loadNativeAd records the frame and options, then finds or creates
 * the model for the key. refreshAd then cancels any earlier callback, installs one that hides the
 * frame on failure, and asks the controller to show a cached ad or load one. AdCallback later
 * stores the shown ad. loadCommonAd does the same for the common key and stores the exit ad.
 * onPause detaches the callback, onResume retries refreshAd, and onDestroy destroys the main ad.
 */
package app.ads

import app.binding.BaseActivity
import app.location.map.AdHelper
import app.premium.AdType
import app.ui.handlers.InjectionCallback
import app.callbacks.AdRequestCallback
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd
import app.premium.AdDisposable

abstract class NativeAdActivity : BaseActivity() {
    /**
     * True while a refreshAd request is outstanding; reset by AdCallback kind 0 or by the release
     * callback.
     */
    var adLoading = false
    
    var adFrame: LinearLayout? = null
    
    var nativeAd: NativeAd? = null
    var exitNativeAd: NativeAd? = null
    
    /**
     * Set by loadNativeAd and cleared in onDestroy; refreshAd does nothing while it is false.
     */
    var adRequested = false
    
    var currentModel: NativeSingleModel? = null
    
    var showMedia = false
    var adScreenName = ""
    var nativeKey = ""
    var adType: AdType = AdType.SMALL_BOTTOM_CTA
    
    var adVisible = true
    /**
     * When false, an ad already on screen is kept instead of being replaced by a new one.
     */
    var reloadAllowed = true
    
    init {
        addOnContextAvailableListener(InjectionCallback(this, 22))
    }

    companion object {
        /**
         * Common ad in the small CTA layout, with no media and no reload after it is shown.
         */
        fun showCommonNative(activity: NativeAdActivity, visible: Boolean, adFrame: LinearLayout, screen: String) {
            activity.loadNativeAd("COMMON_NATIVE_KEY", visible, adFrame, false, AdType.SMALL_BOTTOM_CTA, screen, false)
        }
    }

    override fun closeScreen() {
        finish()
    }
    
    fun clearAdFrame() {
        adFrame?.let {
            it.setVisibility(View.GONE)
            it.removeAllViews()
        }
    }

    fun loadCommonAd(frame: LinearLayout, visible: Boolean) {
        val type = AdType.LARGE_BOTTOM_CTA
        // Needs a visible frame, no ad-free purchase and consent to request ads; otherwise the
        // frame is hidden and emptied.
        if (visible && !mySharedPreference.isAdFree() && consent.consentInformation.canRequestAds()) {
            // Find existing controller
            var index = -1
             // Linear search by key; the first matching model wins.
             for ((i, item) in AdHelper.pendingViews.withIndex()) {
                 if (item.key == "COMMON_NATIVE_KEY") {
                     index = i
                     break
                 }
             }
             
             // Unlike loadNativeAd, a missing controller is only created while the network is
             // available.
             if (index == -1 && internetController.isNetworkAvailable()) {
                 AdHelper.pendingViews.add(
                     NativeSingleModel(
                         NativeAdController(mySharedPreference, internetController, consent),
                         "COMMON_NATIVE_KEY"
                     )
                 )
                 // Re-find index
                 for ((i, item) in AdHelper.pendingViews.withIndex()) {
                     if (item.key == "COMMON_NATIVE_KEY") {
                         index = i
                         break
                     }
                 }
             }
             
             if (index != -1) {
                 val controller = AdHelper.pendingViews[index].nativeSingleController
                 
                 // Once an exit ad exists and reloading is off, nothing is requested and the frame
                 // is left as it is.
                 if (exitNativeAd != null && !reloadAllowed) return
                 
                 val callback = AdRequestCallback(this, visible, frame)
                 // The previous callback is cancelled before being replaced, so only the newest
                 // request reports back.
                 controller.callback?.cancel()
                 controller.callback = callback
                 controller.showAd(
                     appContext,
                     frame,
                     true,
                     type,
                     "COMMON_NATIVE_KEY",
                     reloadAllowed, 
                     AdCallback(this, controller, 1)
                 )
                 return
             }
             // Reached when no controller exists, for example offline with none created earlier.
             frame.setVisibility(View.GONE)
             frame.removeAllViews()
        } else {
            frame.setVisibility(View.GONE)
            frame.removeAllViews()
        }
    }

    fun loadNativeAd(key: String, visible: Boolean, adFrame: LinearLayout, showMedia: Boolean, adType: AdType, screenName: String, reloadAllowed: Boolean) {
        this.adFrame = adFrame
        // The fields are stored before the early return, so a later refreshAd sees adVisible false
        // and clears the frame.
        this.adVisible = visible
        this.reloadAllowed = reloadAllowed
        
        if (!visible || !consent.consentInformation.canRequestAds()) {
             clearAdFrame()
             return
        }

        nativeKey = key
        this.showMedia = showMedia
        this.adType = adType
        this.adScreenName = screenName
        adRequested = true

        var index = -1
        for ((i, item) in AdHelper.pendingViews.withIndex()) {
            if (item.key == key) {
                index = i
                break
            }
        }
        
        // Creates the shared controller for a new key; later activities using the same key reuse
        // it and any ad it has cached.
        if (index == -1) {
             AdHelper.pendingViews.add(
                 NativeSingleModel(
                     NativeAdController(mySharedPreference, internetController, consent),
                     key
                 )
             )
             // Re-find index
             for ((i, item) in AdHelper.pendingViews.withIndex()) {
                 if (item.key == key) {
                     index = i
                     break
                 }
             }
        }

        if (index != -1) {
            currentModel = AdHelper.pendingViews[index]
            refreshAd()
        } else {
            clearAdFrame()
        }
    }

    fun refreshAd() {
        // No model, a hidden frame or an ad-free user means no ad, so the frame is emptied.
        if (currentModel == null || !adVisible || mySharedPreference.isAdFree()) {
            clearAdFrame()
            return
        }

        val model = currentModel ?: return
        // Skip when nothing was requested, a shown ad may not be replaced, or a load is running
        if (!adRequested || ((nativeAd != null && !reloadAllowed) || adLoading)) {
            return
        }
        
        // Set before showAd so a second call, such as from onResume, returns early until
        // AdCallback or release resets it.
        adLoading = true
        // Cancel does nothing. Release runs when the controller cannot load, and it ends the
        // loading state and hides the frame.
        val lambda = object : AdDisposable { override fun cancel() {}; override fun release() { adLoading = false; clearAdFrame() } }
        model.nativeSingleController.callback?.cancel()
        model.nativeSingleController.callback = lambda
        
        model.nativeSingleController.showAd(
                appContext, 
                adFrame!!,
                showMedia, 
                adType, 
                nativeKey, 
                reloadAllowed, 
                AdCallback(this, model.nativeSingleController, 0)
        )
    }
    
    override fun onPause() {
        super.onPause()
        // Dropping the callback means a load failure while paused no longer clears the frame
        // through release.
        if (currentModel == null) return
        val controller = currentModel!!.nativeSingleController
        controller.callback?.cancel()
        controller.callback = null
    }
    
    override fun onResume() {
        super.onResume()
        // Retries on return; it does nothing while a request is still marked as loading.
        refreshAd()
    }
    
    override fun onDestroy() {
        // Exceptions from destroying the ad are ignored so super.onDestroy still runs.
        try {
             adRequested = false
             nativeAd?.destroy()
             nativeAd = null
        } catch (ignored: Exception) {
        }
        
        super.onDestroy()
    }
}

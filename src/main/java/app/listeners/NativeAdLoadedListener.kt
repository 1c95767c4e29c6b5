package app.listeners

import android.app.Activity
import app.ads.AdSession
import app.ads.NativeAdController
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps a loaded native ad in its controller until a screen shows it (see NativeAdController.showAd). */
class NativeAdLoadedListener(
    private val activity: Activity,
    private val controller: NativeAdController,
    private val session: AdSession,
    private val kind: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (activity.isDestroyed || activity.isFinishing) {
            nativeAd.destroy()
            controller.canLoad = true
            return
        }
        controller.loadedAd = nativeAd
        controller.loadedHolder = session
        controller.canLoad = true
    }
}

/*
 * Stores a native ad that a NativeAdController has just shown, and logs its show event through the
 * session. Kind 0 stores it as the activity's main ad under adScreenName and always clears
 * adLoading. Any other kind stores it as the exit ad under "Exit". In both cases this happens only
 * if the activity is not finishing, destroyed or changing configuration, and the controller's
 * pending callback is cancelled and dropped first.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

class AdCallback(
    private val activity: NativeAdActivity,
    private val controller: NativeAdController,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(ad: Any?, session: Any?): Any? {
        // Fails with ClassCastException unless ad is a NativeAd; the session may be null, which
        // skips the show log.
        val nativeAd = ad as NativeAd
        val adSession = session as AdSession?

        if (kind == 0) {
             // Main Ad
             activity.adLoading = false
             if (!activity.appContext.isFinishing && !activity.appContext.isDestroyed && !activity.appContext.isChangingConfigurations) {
                  controller.callback?.cancel()
                  controller.callback = null
                   
                  activity.nativeAd = nativeAd
                  adSession?.showFromScreen(activity.adScreenName)
             }
        } else {
             // Exit Ad
             if (!activity.appContext.isFinishing && !activity.appContext.isDestroyed && !activity.appContext.isChangingConfigurations) {
                  controller.callback?.cancel()
                  controller.callback = null

                  activity.exitNativeAd = nativeAd
                  adSession?.showFromScreen("Exit")
             }
        }
        return Unit
    }
}

package app.ads

import app.location.map.AdHelper
import app.location.map.AppPreferences
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import app.ui.HostActivity

/**
 * The splash's preload of the next screen's native ad: it starts the load on the shared controller
 * kept under that screen's key (AdHelper.pendingViews), where the next screen finds it.
 */
class NativeRequestConfig(
    private val preferences: AppPreferences,
    private val internetController: NetworkStatus,
    private val consent: ConsentManager
) {
    fun requestNativeAd(activity: HostActivity, enabled: Boolean, key: String) {
        if (!enabled) return
        val model = AdHelper.pendingViews.firstOrNull { it.key == key }
            ?: NativeSingleModel(NativeAdController(preferences, internetController, consent), key).also { AdHelper.pendingViews.add(it) }
        model.nativeSingleController.loadAd(activity, key)
    }
}

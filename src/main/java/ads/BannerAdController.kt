package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.location.map.AppPreferences
import app.location.map.AppUtils
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The banner-ad controller of a screen (the activity graph's slot 0): puts one banner into the
 * screen's container, or hides the container when no banner may or can be shown.
 */
class BannerAdController @JvmOverloads constructor(
    var activity: Activity? = null,
    var preferenceManager: AppPreferences? = null,
    var internetController: NetworkStatus? = null,
    var consentManager: ConsentManager? = null
) {
    fun loadBanner(activity: Activity, container: ViewGroup, screen: String, enabled: Boolean, adUnitRes: Int = 0) {
        val allowed = enabled && adUnitRes != 0 && preferenceManager?.isPurchased() == false &&
            consentManager?.consentInformation?.canRequestAds() == true && internetController?.isNetworkAvailable() == true
        if (!allowed) {
            container.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = activity.getString(adUnitRes)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() { container.visibility = View.VISIBLE }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { container.visibility = View.GONE }
            override fun onAdImpression() { AppUtils.logEvent(screen + "_Banner_Imper") }
        }
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /** The collapsible banner is a banner the ad server may show folded; here it loads like one. */
    fun loadCollapsibleBannerAd(activity: Activity, container: ViewGroup, screen: String, enabled: Boolean, adUnitRes: Int = 0) =
        loadBanner(activity, container, screen, enabled, adUnitRes)
}

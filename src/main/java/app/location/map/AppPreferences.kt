package app.location.map

import android.content.SharedPreferences

/**
 * The app's saved settings (one SharedPreferences file); the companion holds the ad settings that
 * the code reads as AppPreferences.x, which are the values of [AdConfig].
 */
class AppPreferences(val sharedPreferences: SharedPreferences) {
    val preferences get() = sharedPreferences

    fun isPurchased() = sharedPreferences.getBoolean("PURCHASED_ADS_KEY", false)
    fun isPremium() = isPurchased()
    fun isAdFree() = isPurchased()
    fun t() = isPurchased()

    fun setThemeMode(mode: String) = sharedPreferences.edit().putString("APP_THEMES", mode).apply()
    fun getThemeName() = sharedPreferences.getString("APP_THEMES", if (AdConfig.DARK_THEME_DEFAULT) "dark" else "light").toString()

    fun getRecent_fromValue() = sharedPreferences.getString("FROM_COUNTRY_KEY", "USD").toString()
    fun getRecent_toValue() = sharedPreferences.getString("TO_COUNTRY_KEY", "EUR").toString()

    companion object {
        @JvmField var nativeAdSetting = true
        var languageNativeId by AdConfig::APP_LANGUAGE_NATIVE_ENABLE
        var nativeAdEnabled by AdConfig::APP_LANGUAGE_NATIVE_ENABLE
        var onboardingNativeId by AdConfig::BOARDING_NATIVE_ENABLE
        var splashInterEnabled by AdConfig::SPLASH_INTER_ENABLE
        var splashTimeout by AdConfig::SPLASH_TIME
        var trafficBannerEnabled by AdConfig::TRAFFIC_BANNER_ENABLE
        var navigationBannerEnabled by AdConfig::VOICE_BANNER_ENABLE
        var showAds by AdConfig::showAds
        var currencyNativeAdId by AdConfig::currencyNativeId
        var language by AdConfig::language
        var nearbyPlacesList by AdConfig::nearbyPlaces
    }

    // The settings screen's permission prompt hides once this is set.
    val isPermissionGranted get() = sharedPreferences.getBoolean("PERMISSION_GRANTED_KEY", false)
}

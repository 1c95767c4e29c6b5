/*
 * Holds mutable ad switches and UI state in a single object, so every screen reads and writes the
 * same values. The lower block adds aliases whose delegates forward to the fields above. Nothing
 * here is saved, so the values start from these defaults each time the process starts.
 */
package app.location.map

/**
 * The app's ad settings and ad state, also read as the static part of AppPreferences. The
 * upper-case values are the ones AdHelper.loadRemoteConfig copies from Remote Config; the other
 * names read and write the same values.
 */
object AdConfig {
    /**
     * Being const, TAG is inlined at each use; logTag below returns the same string.
     */
    const val TAG = "AdConfig"
    var SPLASH_TIME = 10L
    var OPEN_TIME = 5L
    var OPEN_AD_ENABLE = true
    var INTER_LOADING_ENABLE = true
    var SPLASH_INTER_ENABLE = true
    var MAIN_INTER_ENABLE = true
    var ROUTE_FINDER_NATIVE_ENABLE = true
    var LOCATION_NATIVE_ENABLE = true
    var LOCATION_BANNER_ENABLE = true
    var MAIN_SMALL_NATIVE_ENABLE = true
    var COMPASS_BANNER_ENABLE = true
    var TRAFFIC_BANNER_ENABLE = true
    /**
     * Unlike its neighbours, this property keeps no value here: reads and writes go to
     * AppPreferences.nativeAdSetting. AppPreferences.onboardingNativeId forwards to this property,
     * so all three names share that one field.
     */
    var BOARDING_NATIVE_ENABLE: Boolean by AppPreferences.Companion::nativeAdSetting
    var WEATHER_SMALL_NATIVE_ENABLE = true
    var PARKING_HISTORY_SMALL_NATIVE_ENABLE = true
    var VOICE_BANNER_ENABLE = true
    var MAIN_EXIT_NATIVE_ENABLE = true
    var DARK_THEME_DEFAULT = false
    var SENSOR_ACTIVITY_BANNER_ENABLE = true
    var CURRENCY_RATES_BANNER_ENABLE = true
    var NEAR_BY_PLACES_BANNER_ENABLE = true
    var NEAR_BY_PLACES_NATIVE_ENABLE = true
    var MAIN_BANNER_ENABLE = true
    var Instant_Interstitial_Time = 5L
    var APP_LANGUAGE_NATIVE_ENABLE = true

    // settings that Remote Config does not set
    var parking = true
    var showAds = true
    var currencyNativeId = true
    var showOnStart = true
    var showOnLoad = true

    // state
    var language = "en"
    var isVisible = true
    var isPaused = false
    var isBackgrounded = false
    var isSplashShowing = false
    var isShowingFullScreen = false
    var adShowing = false
    var interstitialBlocked = false
    var adsBlocked = false
    var nearbyPlaces: List<com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesChildModel> = emptyList()

    // the same values under the names the screens use
    val logTag get() = TAG
    /**
     * Each delegate forwards to the named field, so the aliases hold no value of their own. For
     * example, setting isAppOpenEnabled to false makes OPEN_AD_ENABLE, isResumeAdEnabled and
     * openAppAdEnabled read false too.
     */
    var timeoutSeconds by this::OPEN_TIME
    var isAppOpenEnabled by this::OPEN_AD_ENABLE
    var isResumeAdEnabled by this::OPEN_AD_ENABLE
    var openAppAdEnabled by this::OPEN_AD_ENABLE
    var showAdLoadingDialog by this::INTER_LOADING_ENABLE
    var showLoadingDialog by this::INTER_LOADING_ENABLE
    var splashAdEnabled by this::SPLASH_INTER_ENABLE
    var mainInterstitialEnabled by this::MAIN_INTER_ENABLE
    var adLoadTimeoutSeconds by this::Instant_Interstitial_Time
    var showRouteFinderBanner by this::ROUTE_FINDER_NATIVE_ENABLE
    var showNativeAds by this::LOCATION_NATIVE_ENABLE
    var mainNativeEnabled by this::MAIN_SMALL_NATIVE_ENABLE
    var collapsibleBannerEnabled by this::COMPASS_BANNER_ENABLE
    var showParkingHistoryNative by this::PARKING_HISTORY_SMALL_NATIVE_ENABLE
    var exitNativeEnabled by this::MAIN_EXIT_NATIVE_ENABLE
    var isDarkDefault by this::DARK_THEME_DEFAULT
    var sensor by this::SENSOR_ACTIVITY_BANNER_ENABLE
    var nearByPlacesBannerEnabled by this::NEAR_BY_PLACES_BANNER_ENABLE
    var nearByPlacesNativeEnabled by this::NEAR_BY_PLACES_NATIVE_ENABLE
    var mainTopAdEnabled by this::MAIN_BANNER_ENABLE
    var showMainBanner by this::MAIN_BANNER_ENABLE
    var isOpenAdShowing by this::isShowingFullScreen
    /**
     * Kotlin would name this setter setAdShowing, the same JVM name as the setter of adShowing
     * above. Renaming it to setIsAdShowing avoids the clash, and Java callers must use that name.
     */
    @set:JvmName("setIsAdShowing")
    var isAdShowing by this::adShowing
    var isInterstitialDisabled by this::interstitialBlocked
    var languageCode by this::language
    var selectedArea: com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel? = null
}

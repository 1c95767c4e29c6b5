/*
 * Holds the activity-level dependency graph for one BaseActivity: the app-wide SingletonComponent,
 * an AppComponent built from it, and the activity itself. It exposes a provider for the banner-ad
 * controller and one per screen binding. Each is a ComponentProvider made in init with this
 * component and a fixed index, and that index is what selects its object. createBannerAdController
 * builds a BannerAdController by hand, taking preferences from getPreferenceManager and network
 * status and consent from the singleton's shared providers. BaseActivity creates one instance per
 * activity, lazily, in getComponentManager.
 */
package app.binding

import app.ui.handlers.AppLanguageInjector
import app.ui.handlers.CountriesInjector
import app.ui.handlers.MarkerInterface
import ui.OnBoardingActivityInjector
import ui.NearByPlacesActivityInjector
import mainscreen.MainActivityInjector
import ads.BannerAdController
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import app.weather.WeatherActivityInjector
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Dagger component for the activity-scoped dependencies of a [BaseActivity].
 */
public class ActivityComponent(
    @JvmField val singletonComponent: SingletonComponent,
    @JvmField val retainedComponent: AppComponent,
    @JvmField val activity: BaseActivity
) : AppLanguageInjector,
    CountriesInjector, OnBoardingActivityInjector, NearByPlacesActivityInjector, MainActivityInjector,
    MarkerInterface,
    WeatherActivityInjector,
    GeneratedComponent {

        /**
         * Slot 0 is the banner-ad controller, slots 1 to 21 the screens' view bindings, in declaration
         * order; each is the position ComponentProvider switches on, and each number is used once.
         */
        @JvmField val bannerAdControllerProvider: ComponentProvider
    /**
     * These fields are typed Provider<*>, so whatever get() returns must be cast by the caller;
     * only bannerAdControllerProvider keeps the ComponentProvider type.
     */
    @JvmField val appLanguageBindingProvider: Provider<*>
    @JvmField val countriesBindingProvider: Provider<*>
    @JvmField val feedbackBindingProvider: Provider<*>
    @JvmField val mainBindingProvider: Provider<*>
    @JvmField val nearByPlacesBindingProvider: Provider<*>
    @JvmField val parkingHistoryBindingProvider: Provider<*>
    @JvmField val premiumBindingProvider: Provider<*>
    @JvmField val privacyBindingProvider: Provider<*>
    @JvmField val routeFinderBindingProvider: Provider<*>
    @JvmField val seeAllNearByPlacesBindingProvider: Provider<*>
    @JvmField val settingBindingProvider: Provider<*>
    @JvmField val splashBindingProvider: Provider<*>
    @JvmField val trafficLocatorBindingProvider: Provider<*>
    @JvmField val voiceNavigationBindingProvider: Provider<*>
    @JvmField val compassBindingProvider: Provider<*>
    @JvmField val currencyBindingProvider: Provider<*>
    @JvmField val currentLocationBindingProvider: Provider<*>
    @JvmField val seeMapBindingProvider: Provider<*>
    @JvmField val parkingReminderBindingProvider: Provider<*>
    @JvmField val sensorInfoBindingProvider: Provider<*>
    @JvmField val weatherBindingProvider: Provider<*>

    /**
     * Every provider gets the same singletonComponent and this, plus a third argument that runs
     * from 0 to 21 in field order. The fourth argument is 0 for all 22, so only the third tells
     * them apart.
     */
    init {
        bannerAdControllerProvider = ComponentProvider(singletonComponent, this, 0, 0)
        appLanguageBindingProvider = ComponentProvider(singletonComponent, this, 1, 0)
        countriesBindingProvider = ComponentProvider(singletonComponent, this, 2, 0)
        feedbackBindingProvider = ComponentProvider(singletonComponent, this, 3, 0)
        mainBindingProvider = ComponentProvider(singletonComponent, this, 4, 0)
        nearByPlacesBindingProvider = ComponentProvider(singletonComponent, this, 5, 0)
        parkingHistoryBindingProvider = ComponentProvider(singletonComponent, this, 6, 0)
        premiumBindingProvider = ComponentProvider(singletonComponent, this, 7, 0)
        privacyBindingProvider = ComponentProvider(singletonComponent, this, 8, 0)
        routeFinderBindingProvider = ComponentProvider(singletonComponent, this, 9, 0)
        seeAllNearByPlacesBindingProvider = ComponentProvider(singletonComponent, this, 10, 0)
        settingBindingProvider = ComponentProvider(singletonComponent, this, 11, 0)
        splashBindingProvider = ComponentProvider(singletonComponent, this, 12, 0)
        trafficLocatorBindingProvider = ComponentProvider(singletonComponent, this, 13, 0)
        voiceNavigationBindingProvider = ComponentProvider(singletonComponent, this, 14, 0)
        compassBindingProvider = ComponentProvider(singletonComponent, this, 15, 0)
        currencyBindingProvider = ComponentProvider(singletonComponent, this, 16, 0)
        currentLocationBindingProvider = ComponentProvider(singletonComponent, this, 17, 0)
        seeMapBindingProvider = ComponentProvider(singletonComponent, this, 18, 0)
        parkingReminderBindingProvider = ComponentProvider(singletonComponent, this, 19, 0)
        sensorInfoBindingProvider = ComponentProvider(singletonComponent, this, 20, 0)
        // A new binding would take the next unused number, 22, so that each index is still used
        // once.
        weatherBindingProvider = ComponentProvider(singletonComponent, this, 21, 0)
    }

    // Helper method to create BannerAdController
    fun createBannerAdController(): BannerAdController {
        // Get dependencies from singletonComponent
        val preferenceManager = singletonComponent.getPreferenceManager()
        // This provider is wrapped in DoubleCheck, so every controller built here shares one
        // NetworkStatus; the cast holds because index 2 of SwitchingProvider returns a
        // NetworkStatus.
        val networkStatus = singletonComponent.internetControllerProvider.get() as NetworkStatus
        // Likewise, every controller shares one ConsentManager, from index 4.
        val consentManager = singletonComponent.consentManagerProvider.get() as ConsentManager

        // A new controller, holding a fresh AppPreferences, is built on every call. Nothing is cached
        // here.
        val bannerAdController = BannerAdController()
        // The three dependencies are assigned after the no-argument constructor, so the controller
        // is fully wired only once this method returns.
        bannerAdController.preferenceManager = preferenceManager
        bannerAdController.internetController = networkStatus
        bannerAdController.consentManager = consentManager
        return bannerAdController
    }
}

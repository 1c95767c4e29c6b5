package app.binding

import app.ui.handlers.AppLanguageInjector
import app.ui.handlers.CountriesInjector
import app.ui.handlers.MarkerInterface
import ui.OnBoardingActivityInjector
import ui.NearByPlacesActivityInjector
import mainscreen.MainActivityInjector
import ads.ViewModelFactory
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
         * ComponentProvider takes index 0. The fields below take 1 to 21 in declaration order, and
         * each number is used once.
         */
        @JvmField val viewModelProvider: ComponentProvider
    @JvmField val dataRepository: Provider<*>
    @JvmField val internetControllerProvider: Provider<*>
    @JvmField val connectivityManager: Provider<*>
    @JvmField val consentManagerProvider: Provider<*>
    @JvmField val ioScope: Provider<*>
    @JvmField val weatherRepository: Provider<*>
    @JvmField val dataSource: Provider<*>
    @JvmField val locationRepository: Provider<*>
    @JvmField val networkMonitor: Provider<*>
    @JvmField val locationProvider: Provider<*>
    @JvmField val fusedLocationClient: Provider<*>
    @JvmField val locationRequest: Provider<*>
    @JvmField val geocoder: Provider<*>
    @JvmField val speechHelper: Provider<*>
    @JvmField val imageLoader: Provider<*>
    @JvmField val orientationClient: Provider<*>
    @JvmField val orientationRequest: Provider<*>
    @JvmField val contactsRepository: Provider<*>
    @JvmField val contactsDao: Provider<*>
    @JvmField val database: Provider<*>
    @JvmField val activityScopedProvider: Provider<*>

    /**
     * Fields are assigned in this order while the constructor is still running. Anything reading
     * this component during construction sees later fields as unassigned.
     */
    init {
        viewModelProvider = ComponentProvider(singletonComponent, this, 0, 0)
        dataRepository = ComponentProvider(singletonComponent, this, 1, 0)
        internetControllerProvider = ComponentProvider(singletonComponent, this, 2, 0)
        connectivityManager = ComponentProvider(singletonComponent, this, 3, 0)
        consentManagerProvider = ComponentProvider(singletonComponent, this, 4, 0)
        ioScope = ComponentProvider(singletonComponent, this, 5, 0)
        weatherRepository = ComponentProvider(singletonComponent, this, 6, 0)
        dataSource = ComponentProvider(singletonComponent, this, 7, 0)
        locationRepository = ComponentProvider(singletonComponent, this, 8, 0)
        networkMonitor = ComponentProvider(singletonComponent, this, 9, 0)
        locationProvider = ComponentProvider(singletonComponent, this, 10, 0)
        fusedLocationClient = ComponentProvider(singletonComponent, this, 11, 0)
        locationRequest = ComponentProvider(singletonComponent, this, 12, 0)
        geocoder = ComponentProvider(singletonComponent, this, 13, 0)
        speechHelper = ComponentProvider(singletonComponent, this, 14, 0)
        imageLoader = ComponentProvider(singletonComponent, this, 15, 0)
        orientationClient = ComponentProvider(singletonComponent, this, 16, 0)
        orientationRequest = ComponentProvider(singletonComponent, this, 17, 0)
        contactsRepository = ComponentProvider(singletonComponent, this, 18, 0)
        contactsDao = ComponentProvider(singletonComponent, this, 19, 0)
        database = ComponentProvider(singletonComponent, this, 20, 0)
        activityScopedProvider = ComponentProvider(singletonComponent, this, 21, 0)
    }

    // The same providers under the names the screens use: slot 0 is the banner controller,
    // slot 3 the feedback screen's binding, slot 4 the main screen's
    @JvmField val collapsibleBannerAdProvider = viewModelProvider
    @JvmField val bannerAdControllerProvider = viewModelProvider
    @JvmField val feedbackBindingProvider = connectivityManager
    @JvmField val bindingProvider = consentManagerProvider

    // Helper method to create ViewModelFactory
    fun createViewModelFactory(): ViewModelFactory {
        // Get dependencies from singletonComponent
        val preferenceManager = singletonComponent.getPreferenceManager()
        // Both casts throw ClassCastException if the singleton providers ever yield another type.
        val networkStatus = singletonComponent.internetControllerProvider.get() as NetworkStatus
        val consentManager = singletonComponent.consentManagerProvider.get() as ConsentManager

        // A new factory, holding a fresh AppPreferences, is built on every call. Nothing is cached
        // here.
        val viewModelFactory = ViewModelFactory()
        viewModelFactory.preferenceManager = preferenceManager
        viewModelFactory.internetController = networkStatus
        viewModelFactory.consentManager = consentManager
        return viewModelFactory
    }

    // Getter forms for the Java screens (the fields above are plain Java fields)
    fun getSingletonComponent() = singletonComponent
    fun getViewModelProvider() = viewModelProvider
    fun getInternetControllerProvider() = internetControllerProvider
}

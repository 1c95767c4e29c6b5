package app.binding

import app.ui.handlers.ClickHandler
import app.ui.handlers.LongClickHandler
import app.ui.handlers.SelectionHandler
import app.ui.handlers.ScrollHandler
import app.ui.handlers.RefreshHandler
import app.ui.handlers.MarkerInterface
import app.ui.handlers.DismissHandler
import app.ui.handlers.TextWatcherHandler
import app.ui.handlers.FocusHandler
import app.ui.handlers.TouchHandler
import app.ui.handlers.KeyHandler
import app.ui.handlers.DragHandler
import app.ui.handlers.ResultHandler
import app.ui.handlers.ToggleHandler
import app.ui.handlers.ItemHandler
import app.currency.CurrencyListener
import ads.ViewModelFactory
import app.location.LocationListener
import app.location.LocationCallbackHolder
import app.location.map.NetworkStatus
import app.parking.reminder.ReminderListener
import app.premium.ConsentManager
import app.sensor.SensorListener
import app.weather.WeatherListener
import compass.CompassListener
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Dagger component for the activity-scoped dependencies of a [BaseActivity].
 */
public class ActivityComponent(
    val singletonComponent: SingletonComponent,
    val retainedComponent: AppComponent,
    @JvmField val activity: BaseActivity
) : ClickHandler,
    LongClickHandler, SelectionHandler, ScrollHandler, RefreshHandler,
    MarkerInterface,
    DismissHandler, TextWatcherHandler, FocusHandler, TouchHandler, KeyHandler,
    DragHandler, ResultHandler, ToggleHandler, ItemHandler, CompassListener,
    CurrencyListener, LocationListener,
    LocationCallbackHolder, ReminderListener, SensorListener,
    WeatherListener,
    GeneratedComponent {

        /**
         * ComponentProvider takes index 0. The fields below take 1 to 21 in declaration order, and
         * each number is used once.
         */
        val viewModelProvider: ComponentProvider
    val dataRepository: Provider<*>
    val internetControllerProvider: Provider<*>
    val connectivityManager: Provider<*>
    val consentManagerProvider: Provider<*>
    val ioScope: Provider<*>
    val weatherRepository: Provider<*>
    val dataSource: Provider<*>
    val locationRepository: Provider<*>
    val networkMonitor: Provider<*>
    val locationProvider: Provider<*>
    val fusedLocationClient: Provider<*>
    val locationRequest: Provider<*>
    val geocoder: Provider<*>
    val speechHelper: Provider<*>
    val imageLoader: Provider<*>
    val orientationClient: Provider<*>
    val orientationRequest: Provider<*>
    val contactsRepository: Provider<*>
    val contactsDao: Provider<*>
    val database: Provider<*>
    val activityScopedProvider: Provider<*>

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

}

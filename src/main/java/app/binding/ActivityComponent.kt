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
import app.factory.ViewModelFactory
import app.location.LocationListener
import app.location.LocationCallbackHolder
import app.location.map.NetworkStatus
import app.parking.reminder.ReminderListener
import app.premium.ConsentManager
import app.sensor.SensorListener
import app.weather.WeatherListener
import compass.CompassListener
import c6.GeneratedComponent
import d6.Provider
import Z5.ActivityEntryPoint

/**
 * Dagger component for the activity-scoped dependencies of a [BaseActivity].
 */
public class ActivityComponent(
    val singletonComponent: SingletonComponent,
    val retainedComponent: AppComponent,
    val activity: BaseActivity
) : ClickHandler,
    LongClickHandler, SelectionHandler, ScrollHandler, RefreshHandler,
    MarkerInterface,
    DismissHandler, TextWatcherHandler, FocusHandler, TouchHandler, KeyHandler,
    DragHandler, ResultHandler, ToggleHandler, ItemHandler, CompassListener,
    CurrencyListener, LocationListener,
    LocationCallbackHolder, ReminderListener, SensorListener,
    WeatherListener,
    ActivityEntryPoint,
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
        dataRepository = kotlin.jvm.internal.k_2.d(singletonComponent, this, 1)
        internetControllerProvider = kotlin.jvm.internal.k_2.d(singletonComponent, this, 2)
        connectivityManager = kotlin.jvm.internal.k_2.d(singletonComponent, this, 3)
        consentManagerProvider = kotlin.jvm.internal.k_2.d(singletonComponent, this, 4)
        ioScope = kotlin.jvm.internal.k_2.d(singletonComponent, this, 5)
        weatherRepository = kotlin.jvm.internal.k_2.d(singletonComponent, this, 6)
        dataSource = kotlin.jvm.internal.k_2.d(singletonComponent, this, 7)
        locationRepository = kotlin.jvm.internal.k_2.d(singletonComponent, this, 8)
        networkMonitor = kotlin.jvm.internal.k_2.d(singletonComponent, this, 9)
        locationProvider = kotlin.jvm.internal.k_2.d(singletonComponent, this, 10)
        fusedLocationClient = kotlin.jvm.internal.k_2.d(singletonComponent, this, 11)
        locationRequest = kotlin.jvm.internal.k_2.d(singletonComponent, this, 12)
        geocoder = kotlin.jvm.internal.k_2.d(singletonComponent, this, 13)
        speechHelper = kotlin.jvm.internal.k_2.d(singletonComponent, this, 14)
        imageLoader = kotlin.jvm.internal.k_2.d(singletonComponent, this, 15)
        orientationClient = kotlin.jvm.internal.k_2.d(singletonComponent, this, 16)
        orientationRequest = kotlin.jvm.internal.k_2.d(singletonComponent, this, 17)
        contactsRepository = kotlin.jvm.internal.k_2.d(singletonComponent, this, 18)
        contactsDao = kotlin.jvm.internal.k_2.d(singletonComponent, this, 19)
        database = kotlin.jvm.internal.k_2.d(singletonComponent, this, 20)
        activityScopedProvider = kotlin.jvm.internal.k_2.d(singletonComponent, this, 21)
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

/*
 * Builds one object of the singleton graph per call, choosing it by the id fixed at construction,
 * from 0 to 20; any other id throws AssertionError. It keeps no cache of its own.
 * SingletonComponent wraps each of its providers in DoubleCheck, so through that component each
 * case runs at most once. Dependencies are fetched back through the component's providers, which
 * builds them on demand: id 9 pulls 10, which pulls 11, 12 and 13, and 18 pulls 19, which pulls
 * 20. Results go out through an unchecked cast to T, so callers cast again to the concrete type.
 */
package app.binding

import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import androidx.room.Room
import app.currency.CurrencyRateFetcher
import ads.ui.AppOpenAdManager
import app.location.LocationRepository
import app.location.map.MapController
import app.location.map.NetworkStatus
import app.parking.ParkingRepository
import app.premium.BillingManager
import app.premium.ConsentManager
import app.room.AreaDao
import ads.InterstitialController
import ads.SplashInterstitialManager
import com.bumptech.glide.Glide
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import javax.inject.Provider
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dagger.internal.Preconditions

/**
 * Creates the singleton dependency of [SingletonComponent] selected by [id].
 */

class SwitchingProvider<T : Any?>(private val singletonComponent: SingletonComponent, private val id: Int) : Provider<T> {


    override fun get(): T {
        // Every branch returns and else throws, so no path reaches the end of get().
        when (id) {
            0 -> {
                val context = singletonComponent.applicationModule.context
                // If the module's context is null, this throws NullPointerException instead of
                // returning null; the same check comes before each use of the context below.
                Preconditions.checkNotNullFromProvides(context)
                // The file name comes from a string resource.
                val sharedPreferences = context.getSharedPreferences(context.getString(2131951710), Context.MODE_PRIVATE)
                // MODE_PRIVATE keeps the file readable only by this app.
                return sharedPreferences as T
            }
            1 -> {
                val internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
                // Builds a new AppPreferences over the shared SharedPreferences from id 0.
                val preferenceManager = singletonComponent.getPreferenceManager()
                val consentManager = singletonComponent.consentManagerProvider.get() as ConsentManager
                // Argument order differs per constructor: preferences come first here and in case
                // 7, and network status comes first in case 6.
                return AppOpenAdManager(preferenceManager, internetController, consentManager) as T
            }
            2 -> {
                // Taken through the component, so NetworkStatus uses the single
                // ConnectivityManager from id 3.
                val connectivityManager = singletonComponent.systemConnectivityManager.get() as ConnectivityManager
                return NetworkStatus(connectivityManager) as T
            }
            3 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                // getSystemService may return null, in which case the non-null cast fails here
                // rather than later.
                return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager as T
            }
            4 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                // This is the shared IO scope from id 5.
                val scope = singletonComponent.ioScopeProvider.get() as CoroutineScope
                return ConsentManager(context, scope) as T
            }
            5 -> {
                // CoroutineScope adds a plain Job since none is given, so one child failing with
                // an exception cancels the whole scope shared through id 5.
                val scope = CoroutineScope(Dispatchers.IO)
                Preconditions.checkNotNullFromProvides(scope)
                return scope as T
            }
            6 -> {
                val internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
                val preferenceManager = singletonComponent.getPreferenceManager()
                val consentManager = singletonComponent.consentManagerProvider.get() as ConsentManager
                // splashInterstitialManagerProvider must yield a SplashInterstitialManager, or this cast throws.
                val splashInterstitialManager = singletonComponent.splashInterstitialManagerProvider.get() as SplashInterstitialManager
                // Building this builds the splash manager of id 7 first, if it does not exist yet.
                return InterstitialController(internetController, preferenceManager, consentManager, splashInterstitialManager) as T
            }
            7 -> {
                val internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
                val preferenceManager = singletonComponent.getPreferenceManager()
                val consentManager = singletonComponent.consentManagerProvider.get() as ConsentManager
                return SplashInterstitialManager(preferenceManager, internetController, consentManager) as T
            }
            8 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                val internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
                val preferenceManager = singletonComponent.getPreferenceManager()
                val scope = singletonComponent.ioScopeProvider.get() as CoroutineScope
                // BillingManager takes the context, network status, preferences and the shared IO
                // scope, in that order.
                return BillingManager(context, internetController, preferenceManager, scope) as T
            }
            9 -> {
                // locationRepositoryProvider must yield a LocationRepository, or this cast throws.
                val locationRepository = singletonComponent.locationRepositoryProvider.get() as LocationRepository
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                // The repository comes from id 10, so this controller shares it with any other
                // user of that provider.
                return MapController(locationRepository, context) as T
            }
            10 -> {
                val client = singletonComponent.fusedLocationClientProvider.get() as FusedLocationProviderClient
                val request = singletonComponent.locationRequestProvider.get() as LocationRequest
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                val geocoder = singletonComponent.geocoderProvider.get() as Geocoder
                // Client, request and geocoder each come through the component, so they are the
                // shared ones from ids 11, 12 and 13.
                return LocationRepository(client, request, context, geocoder) as T
            }
            11 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                return LocationServices.getFusedLocationProviderClient(context) as T
            }
            // Cached through DoubleCheck, so every LocationRepository user gets this one
            // high-accuracy request.
            12 -> {
                // 5000L is the update interval in milliseconds, which is 5 seconds.
                return LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build() as T
            }
            13 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                // The default locale is read once at build time; because the instance is cached, a
                // later locale change does not reach it.
                return Geocoder(context, Locale.getDefault()) as T
            }
            14 -> {
                val scope = singletonComponent.ioScopeProvider.get() as CoroutineScope
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                return CurrencyRateFetcher(context, scope) as T
            }
            15 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                // Glide.with on the application context gives a RequestManager tied to the
                // application's lifetime, not to any activity.
                return Glide.with(context) as T
            }
            16 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                return LocationServices.getFusedOrientationProviderClient(context) as T
            }
            17 -> {
                // The Builder takes the sampling period in microseconds, so 20000 means 20 ms,
                // about 50 updates a second.
                return DeviceOrientationRequest.Builder(20000L).build() as T
            }
            18 -> {
                val dao = singletonComponent.areaDaoProvider.get() as AreaDao
                // The dao comes from id 19, which opens the database of id 20 on first use.
                return ParkingRepository(dao) as T
            }
            19 -> {
                val database = singletonComponent.databaseProvider.get() as RoomDBClass
                // areaDao is the private extension at the end of this file, which returns
                // getParkingHistoryDao().
                val dao = database.areaDao()
                Preconditions.checkNotNullFromProvides(dao)
                return dao as T
            }
            20 -> {
                val context = singletonComponent.applicationModule.context
                Preconditions.checkNotNullFromProvides(context)
                // The file name is data_base_tables; with DoubleCheck there is one RoomDatabase
                // instance for the app, and build() leaves opening the file to the first access.
                return Room.databaseBuilder(context, RoomDBClass::class.java, "data_base_tables").build() as T
            }
            else -> throw AssertionError(id)
        }
    }

}

/**
 * Private to this file; case 19 reaches the parking-history dao through it.
 */
private fun RoomDBClass.areaDao() = getParkingHistoryDao()

/*
 * Holds the application-wide graph of twenty-one providers, indices 0 to 20. Each is a
 * SwitchingProvider wrapped in DoubleCheck, so its object is built on the first get() and the same
 * instance is returned afterward. Providers fetch their dependencies back through this component,
 * so one get() can build a chain; for example, the interstitial controller first builds network
 * status, consent and the splash manager. Only getPreferenceManager makes a new object on every
 * call.
 */
package app.binding

import android.content.SharedPreferences
import app.location.map.AppPreferences
import app.core.ApplicationModule
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Dagger component for the application-level singleton.
 *
 * This provides all singleton dependencies for the application.
 */
public class SingletonComponent(
    applicationModule: ApplicationModule
) : GeneratedComponent {

    val self: SingletonComponent = this
    /**
     * Assigned in init, which runs after every provider field is created. That order works because
     * DoubleCheck defers each SwitchingProvider.get(), and with it every read of this field, until
     * after construction.
     */
    @JvmField val applicationModule: ApplicationModule

    @JvmField val sharedPreferences: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 0))

    /**
     * The index passed to SwitchingProvider, not the field's position, selects the object. The order here
     * differs from the index order.
     */
    @JvmField val systemConnectivityManager: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 3))
    /**
     * NetworkStatus (index 2) needs the ConnectivityManager at index 3, so the first get() here
     * creates both.
     */
    @JvmField val internetControllerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 2))
    /**
     * Index 5 is one IO scope, shared by ConsentManager, BillingManager and CurrencyRateFetcher.
     */
    @JvmField val ioScopeProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 5))
    @JvmField val consentManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 4))

    @JvmField val appOpenAdManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 1))
    @JvmField val splashInterstitialManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 7))

    @JvmField val interstitialControllerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 6))

    @JvmField val billingManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 8))
    @JvmField val fusedLocationClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 11))
    @JvmField val locationRequestProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 12))
    @JvmField val geocoderProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 13))
    @JvmField val locationRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 10))
    /**
     * MapController (index 9) needs LocationRepository (10), which in turn needs the location
     * client (11), the location request (12) and the Geocoder (13).
     */
    @JvmField val mapControllerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 9))

    @JvmField val currencyRateFetcherProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 14))

    @JvmField val imageLoaderProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 15))

    @JvmField val orientationClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 16))
    @JvmField val orientationRequestProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 17))

    @JvmField val parkingRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 18))

    @JvmField val areaDaoProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 19))
    /**
     * ParkingRepository (18) takes the dao (19), which comes from this Room database (20), so the
     * database is built on the first get() of any of the three.
     */
    @JvmField val databaseProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 20))

    init {
        this.applicationModule = applicationModule
    }

    /**
     * Not cached: each call wraps the one SharedPreferences from index 0 in a new AppPreferences.
     */
    fun getPreferenceManager(): AppPreferences {
        return AppPreferences(
            sharedPreferences = sharedPreferences.get() as SharedPreferences
        )
    }
}

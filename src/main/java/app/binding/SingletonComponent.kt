package app.binding

import android.content.SharedPreferences
import app.location.map.AppPreferences
import app.location.map.NetworkStatus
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
    @JvmField val applicationModule: ApplicationModule

    /**
     * Property initializers and init run in declaration order, so applicationModule is still
     * unassigned while these providers are built. Providers must not read it before get() is
     * called.
     */
    @JvmField val sharedPreferences: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 0))

    /**
     * The index passed to k_2.c, not the field's position, selects the object. The order here
     * differs from the index order.
     */
    @JvmField val systemConnectivityManager: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 3))
    @JvmField val internetControllerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 2))
    @JvmField val ioScopeProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 5))
    @JvmField val consentManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 4))

    @JvmField val dataRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 1))
    @JvmField val dataSourceProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 7))

    @JvmField val interstitialControllerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 6))

    @JvmField val billingManagerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 8))
    @JvmField val fusedLocationClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 11))
    @JvmField val locationRequestProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 12))
    @JvmField val geocoderProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 13))
    @JvmField val locationProviderProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 10))
    @JvmField val mapControllerProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 9))

    @JvmField val speechHelperProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 14))

    @JvmField val imageLoaderProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 15))

    @JvmField val orientationClientProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 16))
    @JvmField val orientationRequestProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 17))

    @JvmField val contactsRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 18))

    @JvmField val contactsDaoProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 19))
    @JvmField val databaseProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(self, 20))

    init {
        this.applicationModule = applicationModule
    }

    // The same providers under the names the screens use
    @JvmField val weatherRepositoryProvider = interstitialControllerProvider
    @JvmField val splashControllerProvider = dataSourceProvider
    @JvmField val configManagerProvider = consentManagerProvider
    @JvmField val adsManagerProvider = consentManagerProvider
    @JvmField val appHelperProvider = internetControllerProvider
    @JvmField val networkStatusProvider = internetControllerProvider
    @JvmField val configControllerProvider = billingManagerProvider
    @JvmField val mySharedPreferenceProvider: Provider<AppPreferences> = Provider { getPreferenceManager() }
    fun networkStatus() = internetControllerProvider.get() as NetworkStatus
    fun preferences() = getPreferenceManager()
    fun sharedPreferenceHelper() = getPreferenceManager()

    /**
     * This builds a new AppPreferences on every call. Only the SharedPreferences behind it comes
     * from the provider.
     */
    fun getPreferenceManager(): AppPreferences {
        return AppPreferences(
            sharedPreferences = sharedPreferences.get() as SharedPreferences
        )
    }
}

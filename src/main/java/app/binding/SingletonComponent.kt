package app.binding

import android.content.SharedPreferences
import app.core.AppPreferences
import app.core.ApplicationModule
import c6.GeneratedComponent
import d6.Provider

/**
 * Dagger component for the application-level singleton.
 *
 * This provides all singleton dependencies for the application.
 */
public class SingletonComponent(
    applicationModule: ApplicationModule
) : ApplicationComponent, a6.c_2, GeneratedComponent {

    val self: SingletonComponent = this
    val applicationModule: ApplicationModule

    /**
     * Property initializers and init run in declaration order, so applicationModule is still
     * unassigned while these providers are built. Providers must not read it before get() is
     * called.
     */
    val sharedPreferences: Provider<*> = kotlin.jvm.internal.k_2.c(self, 0)

    /**
     * The index passed to k_2.c, not the field's position, selects the object. The order here
     * differs from the index order.
     */
    val systemConnectivityManager: Provider<*> = kotlin.jvm.internal.k_2.c(self, 3)
    val internetControllerProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 2)
    val ioScopeProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 5)
    val consentManagerProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 4)

    val dataRepositoryProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 1)
    val dataSourceProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 7)

    val interstitialControllerProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 6)

    val billingManagerProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 8)
    val fusedLocationClientProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 11)
    val locationRequestProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 12)
    val geocoderProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 13)
    val locationProviderProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 10)
    val mapControllerProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 9)

    val speechHelperProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 14)

    val imageLoaderProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 15)

    val orientationClientProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 16)
    val orientationRequestProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 17)

    val contactsRepositoryProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 18)

    val contactsDaoProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 19)
    val databaseProvider: Provider<*> = kotlin.jvm.internal.k_2.c(self, 20)

    init {
        this.applicationModule = applicationModule
    }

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

package app.location

import ads.BannerAdController
import app.binding.ActivityComponent
import app.binding.BaseActivity
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * What each screen's setupListeners (run by its InjectionCallback) gives the base screen from the
 * graph: consent, the lazily built banner controller, network status and preferences. Returns the
 * activity component for the screen's own fields.
 */
fun BaseActivity.injectScreen(): ActivityComponent {
    val activityComponent = getComponentManager()
    val singletonComponent = activityComponent.singletonComponent
    mConsent = singletonComponent.consentManagerProvider.get() as ConsentManager
    collapsableBannerAd = DoubleCheck.lazy(Provider<BannerAdController> { activityComponent.createBannerAdController() })
    internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
    mySharedPreference = singletonComponent.getPreferenceManager()
    return activityComponent
}

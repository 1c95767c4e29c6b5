package bannerads

import ads.BannerAdController
import app.binding.BaseActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider

// The feedback screen's name for the banner controller (activity slot 0), built lazily for the screen.
object CollapsibleBannerAd {
    fun create(activity: BaseActivity): dagger.Lazy<BannerAdController> =
        DoubleCheck.lazy(Provider<BannerAdController> { activity.getComponentManager().createBannerAdController() })
}

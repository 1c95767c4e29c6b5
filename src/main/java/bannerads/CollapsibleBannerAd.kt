package bannerads

import ads.ViewModelFactory
import app.binding.BaseActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider

// The feedback screen's name for the banner controller (activity slot 0), built lazily for the screen.
object CollapsibleBannerAd {
    fun create(activity: BaseActivity): dagger.Lazy<ViewModelFactory> =
        DoubleCheck.lazy(Provider<ViewModelFactory> { activity.getComponentManager().createViewModelFactory() })
}

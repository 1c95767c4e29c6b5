package app.location

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity

/** Supplies the factory, store or creation extras of the activity's view model, chosen by [selector]. */
class ActivityProviderLambda(
    private val activity: CurrentLocationActivity,
    private val selector: Int,
) : Function0<Any> {
    /**
     * Selector 0 gives the factory and 1 the store; any other value, including negatives, gives
     * the creation extras.
     */
    override fun invoke(): Any = when (selector) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

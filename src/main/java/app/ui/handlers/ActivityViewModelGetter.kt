/*
 * Supplies one of the activity's ViewModel objects on each call: kind 0 gives the provider
 * factory, 1 the store, and any other value the creation extras.
 */
package app.ui.handlers

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity

class ActivityViewModelGetter(
    private val activity: TrafficLocatorActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

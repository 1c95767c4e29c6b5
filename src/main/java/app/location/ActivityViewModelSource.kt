/*
 * Returns one view-model part of the map activity on each call, chosen by index: 0 the factory, 1
 * the store, any other value the creation extras.
 */
package app.location

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.SeeMapActivity

class ActivityViewModelSource(
    private val activity: SeeMapActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

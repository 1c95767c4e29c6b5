/*
 * Returns one of the weather activity's view-model values, chosen by kind: 0 gives the default
 * factory, 1 the store, and any other value the creation extras.
 */
package app.weather

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity

class ActivityOwnerLookup(private val activity: WeatherActivity, private val kind: Int) {
    operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

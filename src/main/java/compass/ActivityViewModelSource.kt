/*
 * Returns, on each call, a view-model piece from the compass activity chosen by kind: 0 gives the
 * default factory, 1 the store, and any other value the creation extras.
 */
package compass

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity

class ActivityViewModelSource(
    private val activity: CompassActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

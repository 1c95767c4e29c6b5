/*
 * Returns one of the activity's view-model parts, chosen by index: the provider factory, the
 * view-model store or the default creation extras.
 */
package app.sensor

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity

class ActivityViewModelSupplier(
    private val activity: SensorInfoActivity,
    private val index: Int,
) : () -> Any? {
    /**
     * The result follows the index modulo 3: 0, 3 and 6 give the factory, 1, 4 and 7 give the
     * store. For example, 4 gives the store. Every other index, including negatives, gives the
     * extras.
     */
    override fun invoke(): Any? = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        7 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

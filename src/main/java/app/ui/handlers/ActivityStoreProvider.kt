package app.ui.handlers

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity

/**
 * Supplies the view-model factory, store or creation extras of a [ParkingHistoryActivity], picked by [kind].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class ActivityStoreProvider(
    val activity: ParkingHistoryActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // 0 gives the factory and 1 the store; any other kind gives the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

package app.parking.reminder

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity

// Supplies the factory, store or creation extras of the activity's view models, chosen by index.
class ActivityStoreSupplier(
    private val activity: ParkingReminderActivity,
    private val index: Int
) : () -> Any {
    /**
     * Indices 3 and 4 repeat 0 and 1; any other index outside 0–4 returns creation extras, so none
     * throws.
     */
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

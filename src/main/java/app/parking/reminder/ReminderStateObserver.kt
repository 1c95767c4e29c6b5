package app.parking.reminder

import viewbinding.ParkingReminderBinding as Settings

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity

import kotlinx.coroutines.flow.collectLatest

class ReminderStateObserver(
    private val activity: ParkingReminderActivity,
    private val settings: Settings
) {

    suspend fun observe() {
        // locationFlow is read once here, so a later value is not followed.
        val viewModel =
            activity.locationViewModel

        // collectLatest cancels an unfinished ActivityHolder call when a newer state arrives.
        viewModel.state.collectLatest(
            ActivityHolder(activity, settings = settings)
        )
    }
}

/*
 * Passes each state emitted by the activity's locationViewModel to a ParkingSpotUpdater built on
 * the activity and its view binding. observe suspends while collecting, so it returns only when
 * that flow ends or the calling coroutine is cancelled.
 */
package app.parking.reminder

import viewbinding.ParkingReminderBinding

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity

import kotlinx.coroutines.flow.collectLatest

class ReminderStateObserver(
    private val activity: ParkingReminderActivity,
    private val binding: ParkingReminderBinding
) {

    suspend fun observe() {
        val viewModel =
            activity.locationViewModel

        // collectLatest cancels an unfinished ParkingSpotUpdater call when a newer state arrives.
        viewModel.state.collectLatest(
            ParkingSpotUpdater(activity, binding = binding)
        )
    }
}

package app.parking.reminder

import app.location.LocationState
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import viewbinding.ParkingReminderBinding

/** Shows the address of the picked spot and keeps it and its position for the area to save. */
class ParkingSpotUpdater(
    private val activity: ParkingReminderActivity,
    private val binding: ParkingReminderBinding
) : suspend (LocationState) -> Unit {
    override suspend fun invoke(state: LocationState) {
        activity.currentAreaName = state.address
        activity.currentLatLng = state.latLng
        binding.input.text = state.address
    }
}

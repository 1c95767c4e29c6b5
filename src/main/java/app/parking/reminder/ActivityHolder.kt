package app.parking.reminder

import app.location.LocationState
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import viewbinding.ParkingReminderBinding

/** Shows the address of the picked spot and keeps it and its position for the area to save. */
class ActivityHolder(
    private val activity: ParkingReminderActivity,
    private val settings: ParkingReminderBinding
) : suspend (LocationState) -> Unit {
    override suspend fun invoke(state: LocationState) {
        activity.currentAreaName = state.address
        activity.currentLatLng = state.latLng
        settings.input.text = state.address
    }
}

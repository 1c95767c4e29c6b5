/*
 * Passes each location view model state to a new LocationTextUpdater, which shows it on the sensor
 * info screen.
 */
package app.sensor

import viewbinding.SensorInfoBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import kotlinx.coroutines.flow.collectLatest

class DeviceLocationCollector(private val activity: SensorInfoActivity, private val binding: SensorInfoBinding) {

    /**
     * Suspends until the calling coroutine is cancelled.
     */
    suspend fun collect() {
        // collectLatest cancels an update still running once a newer state arrives.
        activity.locationViewModel.value.state.collectLatest { locationState ->
            LocationTextUpdater(binding, null).invoke(locationState, null)
        }
    }
}

package app.sensor

import viewbinding.DetailBinding
import app.location.LocationViewModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import kotlinx.coroutines.flow.collectLatest

class SensorBCollector(private val activity: SensorInfoActivity, private val UI: DetailBinding) {

    /**
     * Suspends until the calling coroutine is cancelled. The cast throws ClassCastException if the
     * value is not a LocationViewModel.
     */
    suspend fun collect() {
        var v = activity.locationViewModel.value
        (v as LocationViewModel).state.collectLatest { locationState ->
            LocationTextUpdater(UI, null).invoke(locationState, null)
        }
    }
}

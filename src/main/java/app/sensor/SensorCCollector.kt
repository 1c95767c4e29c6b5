package app.sensor

import viewbinding.DetailBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import kotlinx.coroutines.flow.collectLatest

class SensorCCollector(private val activity: SensorInfoActivity, private val UI: DetailBinding) {

    /**
     * Suspends for the caller's lifetime. Only the newest sensor state is rendered, since
     * collectLatest cancels stale updates.
     */
    suspend fun collect() {
        val v = activity.sensorViewModel.value
        (v as SensorViewModel).state.collectLatest { sensorsDataState ->
            SensorStateRenderer(UI, null).invoke(sensorsDataState, null)
        }
    }
}

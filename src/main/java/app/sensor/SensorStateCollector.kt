/*
 * Renders the activity's sensor state into the binding. Each emitted state goes to a fresh
 * SensorStateRenderer, and collectLatest cancels a render that a newer state overtakes.
 */
package app.sensor

import viewbinding.SensorInfoBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import kotlinx.coroutines.flow.collectLatest

class SensorStateCollector(private val activity: SensorInfoActivity, private val binding: SensorInfoBinding) {

    suspend fun collect() {
        activity.sensorViewModel.value.state.collectLatest { sensorsDataState ->
            SensorStateRenderer(binding, null).invoke(sensorsDataState, null)
        }
    }
}

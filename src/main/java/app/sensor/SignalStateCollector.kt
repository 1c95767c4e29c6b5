/*
 * Pushes the activity's signal state into the binding through SignalTextUpdater. A StateFlow never
 * completes, so collect() suspends until its coroutine is cancelled.
 */
package app.sensor

import viewbinding.SensorInfoBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import kotlinx.coroutines.flow.collectLatest

class SignalStateCollector(private val activity: SensorInfoActivity, private val binding: SensorInfoBinding) {
    suspend fun collect() {
        activity.signalViewModel.value.state.collectLatest { signalsState ->
            SignalTextUpdater(binding, null).invoke(signalsState, null)
        }
    }
}

package app.sensor

import viewbinding.DetailBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import kotlinx.coroutines.flow.collectLatest

class SensorACollector(private val activity: SensorInfoActivity, private val UI: DetailBinding) {
    /**
     * Never returns on its own. collectLatest drops a running update once a newer signal state
     * arrives.
     */
    suspend fun collect() {
        var v = activity.signalViewModel.value
        (v as SignalViewModel).state.collectLatest { signalsState ->
            AddressTextUpdater(UI, null).invoke(signalsState, null)
        }
    }
}

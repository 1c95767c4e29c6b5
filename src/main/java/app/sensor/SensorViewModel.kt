package app.sensor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SensorViewModel(private val repository: ForecastRepository) : ViewModel() {
    /**
     * Every reading starts at zero until the first state comes from the producer.
     */
    @JvmField val mutableState = MutableStateFlow(SensorsDataState(AccelerometerData(0f, 0f, 0f), GravityReading(0f, 0f, 0f), MagnetometerReading(0f, 0f, 0f), GyroscopeReading(0f, 0f, 0f), LightReading(0f), ProximityReading(0f), BarometerReading(0f), RotationReading(0f, 0f, 0f)))
    val state: StateFlow<SensorsDataState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // SensorFlowProducer is the callbackFlow body. SensorStateUpdater folds each sample
            // it sends into the one reading of the state that it belongs to.
            callbackFlow(SensorFlowProducer(repository)::produce).collectLatest(
                SensorStateUpdater(this@SensorViewModel, null) as suspend (SensorSample) -> Unit
            )
        }
    }
}

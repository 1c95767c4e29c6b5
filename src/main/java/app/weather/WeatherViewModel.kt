/*
 * Turns a place name into weather for the screen. onEvent starts load on viewModelScope. load sets
 * the loading state, resolves the name to a LatLng on the IO dispatcher, and treats a blank name
 * as the device position. It then fetches current conditions through WeatherFetcher and the
 * forecast through forecastRepository. Every result goes out through the single state flow as one
 * WeatherState.
 */
package app.weather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.location.currentLocation
import app.location.forwardGeocodeCoroutine
import app.network.WeatherLoading
import app.network.WeatherError
import app.sensor.ForecastRepository
import com.google.android.gms.maps.model.LatLng
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weather screen's view model: current conditions and forecast for the device's position, or
 * for a place the user searched (BothWeatherFromPlace).
 */
class WeatherViewModel(
    val forecastRepository: ForecastRepository,
    val locationRepository: LocationRepository
) : ViewModel() {
    /**
     * This is one shared instance. The state flow drops a value equal to its current one, so
     * resetting to it while already loading emits nothing.
     */
    private val loading = WeatherState(WeatherLoading(), null, WeatherLoading())
    private val mutableState = MutableStateFlow(loading)
    val state: StateFlow<WeatherState> = mutableState

    init {
        // A blank place name stands for the device's position.
        onEvent(BothWeatherFromPlace(""))
    }

    fun onEvent(event: WeatherEvent) {
        // Other event types are ignored. Earlier loads are not cancelled, so overlapping searches
        // race and the last to finish sets the final state.
        if (event is BothWeatherFromPlace) viewModelScope.launch { load(event.placeName) }
    }

    private suspend fun load(placeName: String) {
        mutableState.value = loading
        val latLng = withContext(Dispatchers.IO) {
            if (placeName.isBlank()) locationRepository.currentLocation()?.let { LatLng(it.latitude, it.longitude) }
            else locationRepository.forwardGeocodeCoroutine(placeName)?.let { LatLng(it.latitude, it.longitude) }
        }
        if (latLng == null) {
            // A failed lookup puts the same error in the first and third slots and its message in
            // the second.
            val error = WeatherError(forecastRepository.context.getString(R.string.curResult))
            mutableState.value = WeatherState(error, error.message, error)
            return
        }
        // Same API, key and units as the forecast request.
        val apiKey = forecastRepository.context.getString(R.string.api_key)
        val url = "data/2.5/weather?lat=${latLng.latitude}&lon=${latLng.longitude}&units=metric&appid=$apiKey"
        val current = WeatherFetcher(url, forecastRepository).fetch()
        val forecast = forecastRepository.fetchForecast(latLng)
        // Only an error in the current part fills the message slot; a forecast error stays inside
        // the third slot.
        mutableState.value = WeatherState(current, (current as? WeatherError)?.message, forecast)
    }
}

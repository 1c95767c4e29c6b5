package app.weather

import viewbinding.WeatherBinding
import kotlinx.coroutines.delay

class ForecastRefreshDelay(private val binding: WeatherBinding) {
    suspend fun refresh() {
        // If the caller is cancelled during this wait, d0 is never called.
        delay(500)
        binding.rvForecast.d0(0)
    }
}

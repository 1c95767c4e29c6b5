package app.weather

import viewbinding.WeatherBinding
import kotlinx.coroutines.delay

class ForecastRefreshDelay(private val binding: WeatherBinding) {
    suspend fun refresh() {
        // If the caller is cancelled during this wait, the list is not scrolled.
        delay(500)
        binding.rvForecast.scrollToPosition(0)
    }
}

/*
 * Holds the current-weather result, an optional error text and the forecast-list result for
 * rendering.
 */
package app.weather

import app.network.WeatherResult
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.WeatherModel

data class WeatherState(
    val currentWeather: WeatherResult<WeatherModel>,
    val error: String?,
    val response: WeatherResult<List<WeatherModel>>
)

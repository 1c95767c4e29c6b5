package app.util

import com.ralrilix.gps.navigation.currency.converter.weather.map.R

/**
 * The picture for a weather condition: the group of its id (2xx thunder, 3xx drizzle, 5xx rain,
 * 6xx snow, 7xx mist, 800 clear, 80x clouds), clear sky by day or night after the icon's d/n.
 */
fun getWeatherIconRes(icon: String, id: Double): Int = when (id.toInt() / 100) {
    2 -> R.drawable.ic_weather_thunder
    3, 5 -> R.drawable.ic_weather_rain
    6 -> R.drawable.ic_weather_snow
    7 -> R.drawable.ic_weather_mist
    else -> when {
        id.toInt() > 800 -> R.drawable.ic_weather_clouds
        icon.endsWith("n") -> R.drawable.ic_weather_clear_night
        else -> R.drawable.ic_weather_clear_day
    }
}

/*
 * A weather event that carries only a place name.
 */
package app.weather

data class BothWeatherFromPlace(val placeName: String) : WeatherEvent()

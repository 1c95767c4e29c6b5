package app.weather

/**
 * Base of the events the weather screen hands its view model, such as BothWeatherFromPlace.
 */
abstract class WeatherEvent

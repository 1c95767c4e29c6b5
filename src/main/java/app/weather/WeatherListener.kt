package app.weather

/**
 * Marks the activity component as the weather screen's injector (ActivityComponent implements it).
 */
interface WeatherListener

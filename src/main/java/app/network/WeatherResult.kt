package app.network

/**
 * State of one weather request: success with its data, an error message, loading or empty.
 */
sealed class WeatherResult<out T>

class WeatherSuccess<out T>(val data: T?) : WeatherResult<T>()

class WeatherError(val message: String?) : WeatherResult<Nothing>()

class WeatherLoading : WeatherResult<Nothing>()

class WeatherEmpty : WeatherResult<Nothing>()

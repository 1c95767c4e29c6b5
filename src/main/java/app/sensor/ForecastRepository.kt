/*
 * Holds either a lazily fetched sensor manager or a forecast API key, and turns the forecast
 * service's JSON for one coordinate into display-ready weather models. fetchForecast builds a
 * query path, fetches it with the shared WeatherClient HTTP client and decodes the body with
 * WeatherClient.json into a ForecastingModel. It then maps each forecast entry to a WeatherModel.
 * HTTP and other failures become WeatherError values, while coroutine cancellation is rethrown to
 * the caller.
 */
package app.sensor

import android.content.Context
import android.hardware.SensorManager
import app.location.map.AppUtils.formatDate
import app.network.WeatherClient
import app.network.WeatherEmpty
import app.network.WeatherError
import app.network.WeatherLoading
import app.network.WeatherResult
import app.network.WeatherSuccess
import app.util.getWeatherIconRes
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.ForecastingModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.WeatherModel
import com.google.android.gms.maps.model.LatLng
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException

/**
 * Variant 0 builds a sensor-manager source; any other value builds a forecast source. Calling the
 * other kind's method throws ClassCastException.
 */
class ForecastRepository(val context: Context, variant: Int) {
    // The lazily created value depends on the variant: the sensor manager or the forecast API key
    private val lazyValue: Lazy<Any> = when (variant) {
        // Looked up on the first getSensorManager call; lazy then returns the same instance for
        // the repository's lifetime.
        0 -> lazy {
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        else -> lazy {
            // The key string is read from resources on the first fetchForecast call and reused
            // after that.
            context.getString(R.string.api_key)
        }
    }

    fun getSensorManager(): SensorManager = lazyValue.value as SensorManager


    suspend fun fetchForecast(latLng: LatLng): WeatherResult<List<WeatherModel>> {
        val apiKey = lazyValue.value as String
        // Coordinates use Kotlin's default Double formatting, and units=metric makes the service
        // return temperatures in Celsius.
        val url =
            "data/2.5/forecast?lat=${latLng.latitude}&lon=${latLng.longitude}&units=metric&appid=$apiKey"

        // Only WeatherSuccess or WeatherError come out of this try. The wildcard type lets the
        // when below match on result kind.
        val forecastResult: WeatherResult<*> = try {
            val response: HttpResponse = WeatherClient.httpClient.get {
                url(url)
                method = HttpMethod.Get
            }
            // The body is read as a raw String and decoded explicitly with the ForecastingModel
            // serializer, not through content negotiation.
            val body: String = response.body()
            WeatherSuccess(WeatherClient.json.decodeFromString(ForecastingModel.serializer(), body))
        } catch (e: ClientRequestException) {
            WeatherError(e.message)
        } catch (e: ServerResponseException) {
            WeatherError(e.message)
        } catch (e: CancellationException) {
            // A cancelled caller stops here rather than reporting an error.
            throw e
        } catch (e: Exception) {
            // Any other failure, including a JSON decoding error, becomes an error result, and a
            // null message is replaced with a fixed text.
            WeatherError(e.message ?: "Unknown error")
        }
        // Re-wraps the untyped result as a list result; an error's null message becomes an empty
        // string.
        val restForecast = when (forecastResult) {
            is WeatherLoading -> {
                WeatherLoading()
            }

            is WeatherError -> {
                WeatherError(forecastResult.message ?: "")
            }

            is WeatherEmpty -> {
                WeatherEmpty()
            }

            is WeatherSuccess -> {
                // A null decoded model gives the NoForecastsFound error instead of an empty
                // success list.
                val data = forecastResult.data as ForecastingModel?
                if (data != null) {
                    WeatherSuccess(data.list.map {
                        // toInt truncates toward zero, so 21.7 gives "21°C" and -0.5 gives "0°C".
                        val tempC = "" + it.main.temp.toInt()
                        val degreeInCelsius =
                            tempC.split("\\.")
                                .toTypedArray()[0] + "°C"
                        // Fahrenheit is computed from the Celsius value and truncated: 21.7 gives
                        // 71.06, shown as "71°F".
                        val tempF = "" + (9 * it.main.temp / 5 + 32).toInt()
                        val degreeInFah =
                            tempF.split("\\.")
                                .toTypedArray()[0] + "°F"
                        // Only the first weather entry of each item is read, so an empty weather
                        // list throws IndexOutOfBoundsException out of fetchForecast, because this
                        // code is outside the try.
                        WeatherModel(
                            it.main.temp,
                            it.weather[0].description,
                            it.weather[0].icon,
                            it.weather[0].id,
                            it.main.pressure.toString(),
                            it.main.humidity.toString(),
                            it.wind.speed.toString(),
                            data.city.sunset,
                            data.city.sunrise,
                            it.clouds.all,
                            data.city.name.uppercase() + ", " + data.city.country,
                            32 + it.main.temp * 9 / 5,
                            it.main.feelsLike.toString(),
                            (it.visibility / 1000).toString(),
                            it.precipitation.toString(),
                            it.dateTime,
                            formatDate(it.timeStamp, "hh:mm a"),
                            it.dateTime,
                            formatDate(it.timeStamp, "EE"),
                            getWeatherIconRes(
                                it.weather[0].icon,
                                it.weather[0].id
                            ),
                            degreeInCelsius,
                            degreeInFah,
                            it.dateTime.split(" ")[1] == "09:00:00"
                        )
                    })
                } else {
                    WeatherError(context.getString(R.string.NoForecastsFound))
                }
            }
        }
        return restForecast
    }


}

/*
 * Downloads current-weather JSON from a fixed URL, decodes it and turns it into the display model.
 * fetch runs in two steps. First it builds a WeatherResult of the raw decoded response, catching
 * failures as WeatherError. Then it maps that result case by case, so only a success carries data
 * on. The repository is used only for its context, to load the error string when a success holds
 * no data.
 */
package app.weather

import app.network.WeatherClient
import app.network.WeatherEmpty
import app.network.WeatherError
import app.network.WeatherLoading
import app.network.WeatherResult
import app.network.WeatherSuccess
import app.sensor.ForecastRepository
import app.util.getWeatherIconRes
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWeatherCondition
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.WeatherModel
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

//<editor-fold desc="Weather fetcher service">
class WeatherFetcher(private val url: String, private val service: ForecastRepository) {
    /**
     * Maps the current-conditions response to the display model; every thrown failure but a
     * cancellation, decode errors included, becomes WeatherError instead of propagating.
     */
    suspend fun fetch(): WeatherResult<WeatherModel> {
        val response: WeatherResult<CurrentWeatherModel> = try {
            // The body is read as plain text and decoded on the next line, so a malformed payload
            // fails in decoding rather than here.
            val data = WeatherClient.httpClient.get(url).body<String>()
            val result = WeatherClient.json.decodeFromString(CurrentWeatherModel.serializer(), data)
            WeatherSuccess(result)
        } catch (e: ClientRequestException) {
            // Ktor's client and server response exceptions cover 4xx and 5xx statuses, and their
            // message text is passed on unchanged.
            WeatherError(e.message)
        } catch (e: ServerResponseException) {
            WeatherError(e.message)
        } catch (e: CancellationException) {
            // A cancelled caller stops here rather than reporting an error.
            throw e
        } catch (e: Exception) {
            // For any other exception a null message is replaced by a fixed text, so WeatherError
            // always gets a string here.
            WeatherError(e.message ?: "Unknown error")
        }

        // The try block yields only WeatherSuccess or WeatherError. The loading and empty branches
        // are there because this when must be exhaustive, and they just re-create those states.
        return when (response) {
            is WeatherError -> WeatherError(response.message ?: "")
            is WeatherLoading -> WeatherLoading()
            is WeatherEmpty -> WeatherEmpty()
            is WeatherSuccess -> {
                val data: CurrentWeatherModel? = response.data
                var newData: WeatherModel? = null
                if (data != null) {
                    // Only the first condition entry is used. An empty list throws here, and
                    // because this is after the try, that exception is not turned into
                    // WeatherError.
                    val weather: CastingWeatherCondition = data.weather[0]
                    // toInt truncates toward zero, so 21.7 gives "21°C" and -0.5 gives "0°C". An
                    // integer string has no backslash-dot sequence, so the split returns it whole.
                    val tempC = "${data.main.temp.toInt().toString().split("\\.")[0]}°C"
                    // Fahrenheit is C × 9/5 + 32, truncated: 21.7 °C gives 71.06, shown as "71°F".
                    val tempF = "${((data.main.temp * 9 / 5) + 32).toInt().toString().split("\\.")[0]}°F"
                    val tempValue = data.main.temp
                    // The untruncated Fahrenheit value is kept as a number alongside the display
                    // text.
                    val tempFValue = ((data.main.temp * 9 / 5) + 32)
                    val description = weather.description
                    val weatherIcon = weather.icon
                    val weatherIconId = weather.id
                    val pressure = data.main.pressure.toString()
                    val humidity = data.main.humidity.toString()
                    val windSpeed = data.wind.speed.toString()
                    val sunset = data.sys.sunset
                    val sunrise = data.sys.sunrise
                    val clouds = data.clouds.all
                    // For example, name "Paris" and country "FR" give "PARIS, FR". Locale.ROOT
                    // keeps the upper-casing the same whatever the device language.
                    val city = data.name.uppercase(Locale.ROOT) + ", " + data.sys.country
                    val feelsLike = data.main.feelsLike.toString()
                    // Dividing by 1000 turns 10000 into 10, in kilometres, the unit the renderer
                    // appends.
                    val visibility = (data.visibility / 1000).toString()
                    val iconResID = getWeatherIconRes(weather.icon, weather.id)
                    // The positional arguments must follow the constructor order, and only the
                    // last three are passed by name.
                    newData = WeatherModel(
                        tempValue,
                        description,
                        weatherIcon,
                        weatherIconId,
                        pressure,
                        humidity,
                        windSpeed,
                        sunset,
                        sunrise,
                        clouds,
                        city,
                        tempFValue,
                        feelsLike,
                        visibility,
                        iconResId = iconResID,
                        temp = tempC,
                        tempF = tempF
                    )

                }

                // newData is null only when the success held no data, and that case is reported
                // with the localized current-result string.
                if (newData != null)
                    WeatherSuccess(newData)
                else
                    WeatherError(service.context.getString(R.string.curResult))

            }
        }
    }
}

//</editor-fold>

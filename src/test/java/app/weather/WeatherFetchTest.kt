/*
 * Fetches current weather and forecasts from the local ApiServer through WeatherFetcher and
 * ForecastRepository. JUnit makes a new test instance per method, so each test starts its own
 * server and points WeatherClient.baseUrl at it. Successes are unwrapped from WeatherSuccess, and
 * failures are checked through their WeatherError messages.
 */
package app.weather

import apiserver.ApiServer
import app.network.WeatherClient
import app.network.WeatherError
import app.network.WeatherSuccess
import app.sensor.ForecastRepository
import com.google.android.gms.maps.model.LatLng
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherFetchTest {
    private val server = ApiServer.start().also { WeatherClient.baseUrl = it.url }
    private val repository = ForecastRepository(RuntimeEnvironment.getApplication(), 1)

    @After
    fun stop() = server.close()

    @Test
    fun currentWeatherAndForecastForACoordinate() = runBlocking {
        val current = WeatherFetcher("data/2.5/weather?lat=-33.87&lon=151.21&units=metric&appid=k", repository).fetch()
        val model = (current as WeatherSuccess).data!!
        assertEquals("33.87S 151.21E, ZZ", model.city)
        // The temperature text is the whole-number part of tempValue: toInt drops the fraction, so
        // 21.8 shows as 21°C.
        assertEquals("${model.tempValue.toInt()}°C", model.temp)
        assertTrue(model.iconResId != 0)

        val forecast = (repository.fetchForecast(LatLng(-33.87, 151.21)) as WeatherSuccess).data!!
        assertEquals(40, forecast.size)
        // The weekly flag marks exactly the entries stamped 09:00:00, so the weekly view keeps one
        // entry per day.
        assertEquals(forecast.filter { it.dateTime.endsWith(" 09:00:00") }, forecast.filter { it.isWeekly })
        assertTrue(forecast.all { it.time.matches(Regex("\\d\\d:\\d\\d [AP]M")) })
    }

    @Test
    fun serverErrorsAndUndecodableAnswersBecomeErrors() = runBlocking {
        val keyless = WeatherFetcher("data/2.5/weather?lat=1&lon=1&units=metric&appid=", repository).fetch()
        assertTrue((keyless as WeatherError).message!!.contains("401"))
        // A currency answer does not decode as weather, so it too ends as a WeatherError.
        val notWeather = WeatherFetcher("currency/usd-eur/?amount=1", repository).fetch()
        assertTrue(notWeather is WeatherError)
        // Latitude 95 lies outside the range of ±90, and the resulting error message mentions the
        // wrong latitude.
        val far = repository.fetchForecast(LatLng(95.0, 0.0))
        assertTrue((far as WeatherError).message!!.contains("wrong latitude"))
    }
}

/*
 * Sends weather and forecast requests through WeatherClient to a local ApiServer and decodes the
 * answers with WeatherClient's own Json. The server starts once for the whole class, and
 * WeatherClient.baseUrl is set before any test runs.
 */
package app.network

import apiserver.ApiServer
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.ForecastingModel
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class WeatherApiTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start()
            WeatherClient.baseUrl = server.url
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    @Test
    fun currentWeatherAndForecastComeFromTheBaseUrlAndDecode() = runBlocking {
        val query = "?lat=51.5&lon=-0.12&units=metric&appid=k"
        val current = WeatherClient.json.decodeFromString(CurrentWeatherModel.serializer(),
            WeatherClient.httpClient.get("data/2.5/weather$query").body<String>())
        assertEquals(51.5, current.coord.lat, 0.0)
        // cod is a number in the current weather model but a string in the forecast model, which
        // is why the checks use 200 and "200".
        assertEquals(200, current.cod)
        assertTrue(current.weather.isNotEmpty())

        val forecast = WeatherClient.json.decodeFromString(ForecastingModel.serializer(),
            WeatherClient.httpClient.get("data/2.5/forecast$query").body<String>())
        assertEquals("200", forecast.cod)
        assertEquals(-0.12, forecast.city.coord.lon, 0.0)
        assertEquals(40, forecast.list.size)
        // Forty entries three hours apart span five days, so the first gap must be 3 × 3600 = 10
        // 800 seconds.
        assertEquals(3 * 3600L, forecast.list[1].timeStamp - forecast.list[0].timeStamp)
        assertTrue(forecast.list.all { it.dateTime.split(" ")[1].endsWith(":00:00") })
    }

    @Test(expected = ClientRequestException::class)
    fun anAnswerWithAnErrorStatusThrows(): Unit = runBlocking {
        WeatherClient.httpClient.get("data/2.5/forecast?lat=1&lon=1&units=metric&appid=").body<String>()
    }
}

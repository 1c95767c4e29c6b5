/*
 * Pins the rules WeatherClient.json applies when decoding ForecastingModel and
 * CurrentWeatherModel, using one reused forecast entry (no humidity, no rain) and a small city
 * object. Optional fields fall back to defaults and unknown keys are ignored. Missing required
 * fields throw MissingFieldException naming them. Broken JSON and mistyped values throw
 * SerializationException.
 */
package app.weather.serializers

import app.network.WeatherClient
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.ForecastingModel
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DecodingRulesTest {
    private val entry = """{"dt":1700000000,"dt_txt":"2023-11-14 21:00:00","main":{"temp":7.5,"pressure":1012},
        "weather":[{"id":500,"main":"Rain","description":"light rain","icon":"10n"}],"clouds":{"all":90},
        "wind":{"speed":3.1,"deg":200},"sys":{"pod":"n"}}"""
    private val city = """{"coord":{"lat":1.0,"lon":2.0},"name":"X"}"""

    private fun forecast(json: String) = WeatherClient.json.decodeFromString(ForecastingModel.serializer(), json)

    @Test
    fun absentOptionalFieldsTakeDefaultsAndUnknownKeysAreSkipped() {
        // The snow object matches no field of the model; decoding succeeds only because the Json
        // instance skips unknown keys.
        val model = forecast("""{"cod":"200","city":$city,"list":[$entry],"snow":{"3h":1}}""")
        val data = model.list.single()
        assertEquals(0.0, data.precipitation, 0.0)
        assertNull(data.rain)
        assertEquals(0, data.main.humidity)
        assertEquals("", model.city.country)
        // The weather id is a Double, so the whole number 500 decodes as 500.0.
        assertEquals(500.0, data.weather[0].id, 0.0)
        // The JSON key dt_txt is read into the property dateTime, so key and property name differ.
        assertEquals("2023-11-14 21:00:00", data.dateTime)
    }

    @Test
    fun absentRequiredFieldsFailWithTheirNames() {
        val noCity = assertThrows(MissingFieldException::class.java) { forecast("""{"list":[$entry]}""") }
        assertEquals(listOf("city"), noCity.missingFields)
        val noWind = assertThrows(MissingFieldException::class.java) {
            forecast("""{"city":$city,"list":[${entry.replace(""""wind":{"speed":3.1,"deg":200},""", "")}]}""")
        }
        assertEquals(listOf("wind"), noWind.missingFields)
        val current = assertThrows(MissingFieldException::class.java) {
            // The empty coord, main, sys and clouds objects decode without error, so every field
            // inside them has a default. Only weather and wind are reported, in that order.
            WeatherClient.json.decodeFromString(CurrentWeatherModel.serializer(), """{"coord":{},"main":{},"sys":{},"clouds":{}}""")
        }
        assertEquals(listOf("weather", "wind"), current.missingFields)
    }

    @Test
    fun malformedJsonAndWrongTypesAreRejected() {
        assertThrows(SerializationException::class.java) { forecast("""{"city":$city,"list":[$entry""") }
        // cod is a string in the forecast: an unquoted number is not one
        assertThrows(SerializationException::class.java) { forecast("""{"cod":200,"city":$city,"list":[$entry]}""") }
        // whole numbers are Ints: a fraction is refused
        assertThrows(SerializationException::class.java) {
            forecast("""{"city":$city,"list":[${entry.replace("\"pressure\":1012", "\"pressure\":1012.5")}]}""")
        }
    }
}

/*
 * Runs WeatherActivity with the app's own Application against the local ApiServer, with location
 * granted and the device placed by placeDevice. openHere waits until the city label and the
 * 40-entry forecast have loaded. Tests cover the unit texts and the three forecast tabs, the error
 * line when the server is down, and searches by typed or spoken place name, each resolved through
 * the view model's Geocoder.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Address
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import apiserver.ApiServer
import app.network.WeatherClient
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.open
import testing.placeDevice
import testing.speak
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server starts with each test instance and is closed after each test; one test closes it
     * early to force a failed load.
     */
    private val server = ApiServer.start().also { WeatherClient.baseUrl = it.url }

    @After
    fun stop() = server.close()

    private fun openHere(): WeatherActivity {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placeDevice(-33.87, 151.21)
        return open(WeatherActivity::class.java).also { a ->
            waitFor("current weather here") { a.binding.tvCity.text.toString() == "33.87S 151.21E, ZZ" }
            waitFor("3-hourly forecast") { a.forecastAdapter.itemCount == 40 }
        }
    }

    /**
     * Any name looked up after this call resolves to a single address at the given coordinates,
     * which lets the search tests decide where a place lands.
     */
    private fun geocodeTo(activity: WeatherActivity, lat: Double, lon: Double) =
        shadowOf(activity.viewModel.locationRepository.geocoder).setFromLocation(listOf(Address(Locale.US).also {
            it.latitude = lat
            it.longitude = lon
        }))

    @Test
    fun weatherOfTheDevicePositionAndTheForecastTabs() {
        val activity = openHere()
        val binding = activity.binding
        assertTrue(binding.tvTemp.text.endsWith("°C") && binding.tvTempF.text.endsWith("°F"))
        assertTrue(binding.tvDescription.text.isNotBlank() && binding.tvDescription.text.toString() != "Condition")
        binding.weeklyButton.performClick()
        // Weekly shows exactly the isWeekly entries, in the forecast's order.
        waitFor("one entry a day") { activity.forecastAdapter.currentList == activity.forecastList.filter { it.isWeekly } }
        assertTrue(activity.forecastAdapter.isWeekly && activity.forecastAdapter.itemCount in 5..6)
        binding.dailyButton.performClick()
        // Daily is the first eight entries of the full list, taken by position rather than by a
        // filter.
        waitFor("the first 24 hours") { activity.forecastAdapter.currentList == activity.forecastList.take(8) }
        binding.hourlyButton.performClick()
        waitFor("all of it") { activity.forecastAdapter.itemCount == 40 && !activity.forecastAdapter.isWeekly }
    }

    @Test
    fun theErrorLineShowsOnlyOnAFailedLoadAndUnfilledTextsShowNoWords() {
        // Closing the server before the screen opens makes every request fail.
        server.close()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placeDevice(-33.87, 151.21)
        val activity = open(WeatherActivity::class.java)
        // Inflating the layout afresh shows its declared state, whatever the activity has done
        // since: the error line starts gone.
        val asInflated = activity.layoutInflater.inflate(R.layout.activity_weather, null)
        assertEquals(View.GONE, asInflated.findViewById<View>(R.id.tv_error).visibility)
        // Both texts start empty rather than holding a placeholder word.
        assertEquals(listOf("", ""), listOf(activity.binding.weatherState, activity.binding.feelsLikeText).map { it.text.toString() })
        waitFor("the error line") { activity.binding.tvError.isShown }
        assertEquals(activity.getString(R.string.curResult), activity.binding.tvError.text.toString())
    }

    @Test
    fun aTypedOrSpokenPlaceShowsItsWeatherAndABlankSearchNothing() {
        val activity = openHere()
        val binding = activity.binding
        // A search of only spaces changes nothing: the forecast list stays visible and the city
        // stays the device's.
        binding.searchInput.setText("   ")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.rvForecast.visibility)
        assertEquals("33.87S 151.21E, ZZ", binding.tvCity.text.toString())

        geocodeTo(activity, 48.86, 2.35)
        // The surrounding spaces do not stop the lookup; the geocoder answer set just above
        // decides the place.
        binding.searchInput.setText(" Paris ")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("current weather there") { binding.tvCity.text.toString() == "48.86N 2.35E, ZZ" }
        waitFor("its forecast") { binding.rvForecast.visibility == View.VISIBLE && activity.forecastList.size == 40 }

        geocodeTo(activity, 40.71, -74.01)
        activity.findViewById<View>(R.id.iv_voice_search).performClick()
        // The spoken text lands in cityInput and triggers the same lookup as a typed search.
        speak(activity, "New York")
        assertEquals("New York", binding.cityInput.text.toString())
        waitFor("current weather of the spoken place") { binding.tvCity.text.toString() == "40.71N 74.01W, ZZ" }
    }
}

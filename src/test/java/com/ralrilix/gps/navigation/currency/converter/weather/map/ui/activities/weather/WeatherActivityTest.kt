package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer.start().also { WeatherClient.baseUrl = it.url }

    @After
    fun stop() = server.close()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    @Test
    fun weatherOfTheDevicePositionThenOfASearchedPlace() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = -33.87
                it.longitude = 151.21
                it.time = System.currentTimeMillis()
                it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        val controller = Robolectric.buildActivity(WeatherActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val binding = activity.binding

        waitFor("current weather here") { binding.tvCity.text.toString() == "33.87S 151.21E, ZZ" }
        assertTrue(binding.tvTemp.text.endsWith("°C") && binding.tvTempF.text.endsWith("°F"))
        waitFor("3-hourly forecast") { activity.forecastAdapter.itemCount == 40 }
        binding.weeklyButton.performClick()
        waitFor("one entry a day") { activity.forecastAdapter.currentList == activity.forecastList.filter { it.isWeekly } }

        shadowOf(activity.viewModel.locationRepository.geocoder).setFromLocation(listOf(Address(Locale.US).also {
            it.latitude = 48.86
            it.longitude = 2.35
        }))
        binding.searchInput.setText(" Paris ")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("current weather there") { binding.tvCity.text.toString() == "48.86N 2.35E, ZZ" }
        assertEquals(40, activity.forecastList.size)
    }
}

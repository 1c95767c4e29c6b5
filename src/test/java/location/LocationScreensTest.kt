package location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.binding.SingletonComponent
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import java.util.Locale
import android.os.Looper
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Routes and navigation leave the app as a maps link; these check the link each screen hands on. */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun browserAndLocation() {
        // No maps app here: the link goes to whatever opens https links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Open")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun routeFinderAsksForBothPointsThenOpensDirectionsInTheChosenMode() {
        val screen = open(RouteFinder::class.java)
        screen.binding.themeLabel.performClick()
        assertEquals(screen.getString(R.string.click_here_for_start), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.binding.fromText.setText("Alexanderplatz")
        screen.binding.toText.setText("Tegel Airport")
        screen.binding.walkingCard.performClick()
        screen.binding.themeLabel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&origin=alexanderplatz&destination=tegel%20airport&travelmode=walking",
            shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun voiceNavigationSearchOpensTurnByTurnToTheTypedDestination() {
        val screen = open(VoiceNavigationActivity::class.java,
            Intent(app, VoiceNavigationActivity::class.java).putExtra("isFromVoiceNav", false))
        screen.binding.etSearch.onEditorAction(3)
        assertEquals(screen.getString(R.string.msg_warning_destination), ShadowToast.getTextOfLatestToast())

        screen.binding.etSearch.setText("Tegel Airport")
        screen.binding.etSearch.onEditorAction(3)
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&destination=Tegel%20Airport&travelmode=driving&dir_action=navigate",
            shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun currentLocationShowsTheDeviceAddressAndSharesIt() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.5163; longitude = 13.3777
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        // The app's one Geocoder: a shadow's answers belong to its own instance.
        shadowOf(((app as AppClass).generatedComponent() as SingletonComponent).geocoderProvider.get() as Geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            setAddressLine(0, "Pariser Platz 1"); locality = "Berlin"; countryName = "Germany"
            latitude = 52.5163; longitude = 13.3777
        }))
        val screen = open(CurrentLocationActivity::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.binding.countryView.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals("Pariser Platz 1", screen.binding.addressView.text.toString())

        screen.binding.shareButton.performClick()
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Pariser Platz 1\nBerlin\nGermany", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}

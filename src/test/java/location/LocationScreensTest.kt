/*
 * Exercises the location screens with the app's own Application: the route finder, voice
 * navigation in its speech and browse modes, the current-location screen and the full map. Before
 * each test, https links have a handler, location permissions are granted and GPS is enabled.
 * atPariserPlatz places the device and, unless told otherwise, sets the Geocoder's answer. The
 * tests check toasts, started intents with their maps URLs, map markers and types, text fields and
 * the clipboard.
 */
package location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.SeeMapActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import java.time.Duration
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import java.util.Locale
import android.os.Looper
import androidx.browser.customtabs.CustomTabsIntent
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.geocoderAnswers
import testing.linksOpen
import testing.mapOf
import testing.open
import testing.placeDevice
import testing.speak
import testing.labelled
import testing.waitFor

/** The location screens: what each shows for the set position, and the maps link or text each hands on. */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun browserAndLocation() {
        linksOpen("https") // no maps app here: the link goes to whatever opens https links
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The device stands at the Brandenburg Gate, and the app's one Geocoder names it. */
    private fun atPariserPlatz(answer: Boolean = true) {
        placeDevice(52.5163, 13.3777)
        // With answer false no address is registered, which the not-found test relies on.
        if (answer) geocoderAnswers(Address(Locale.US).apply {
            setAddressLine(0, "Pariser Platz 1"); locality = "Berlin"; countryName = "Germany"
            latitude = 52.5163; longitude = 13.3777
        })
    }

    @Test
    fun routeFinderAsksForBothPointsThenOpensDirectionsInTheChosenMode() {
        val screen = open(RouteFinder::class.java)
        // themeLabel acts as the go button; with the start empty it only toasts and starts
        // nothing.
        screen.binding.themeLabel.performClick()
        assertEquals(screen.getString(R.string.click_here_for_start), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.binding.fromText.setText("Alexanderplatz")
        screen.binding.themeLabel.performClick()
        assertEquals(screen.getString(R.string.click_here_for_end), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        screen.binding.toText.setText("Tegel Airport")
        screen.binding.walkingCard.performClick()
        screen.binding.themeLabel.performClick()
        // The main looper is idled before the started activity is read, so a launch posted to it
        // is included.
        shadowOf(Looper.getMainLooper()).idle()
        val directions = shadowOf(screen).nextStartedActivity
        // The directions URL carries both points lowercased and percent-encoded, so "Tegel
        // Airport" becomes tegel%20airport. The walking card sets travelmode=walking.
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&origin=alexanderplatz&destination=tegel%20airport&travelmode=walking",
            directions.data.toString())
        // CustomTabsIntent always puts EXTRA_SESSION on its intent, so the extra's presence shows
        // the link was sent through a Custom Tab.
        assertTrue("in a Custom Tab", directions.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun voiceNavigationSearchOpensTurnByTurnToTheTypedDestination() {
        // With isFromVoiceNav false the screen opens in browse mode, with the search field in
        // place of the microphone.
        val screen = open(VoiceNavigationActivity::class.java,
            Intent(app, VoiceNavigationActivity::class.java).putExtra("isFromVoiceNav", false))
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH; with nothing typed, the screen only
        // warns.
        screen.binding.etSearch.onEditorAction(3)
        assertEquals(screen.getString(R.string.msg_warning_destination), ShadowToast.getTextOfLatestToast())

        screen.binding.etSearch.setText("Tegel Airport")
        screen.binding.etSearch.onEditorAction(3)
        // Unlike the route finder, this URL keeps the destination's case and asks for driving with
        // dir_action=navigate, which starts turn-by-turn guidance.
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&destination=Tegel%20Airport&travelmode=driving&dir_action=navigate",
            shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun routeFinderCurrentLocationFillsTheStart() {
        atPariserPlatz()
        val screen = open(RouteFinder::class.java)
        screen.binding.ivCurrentAddress.performClick()
        // The address arrives asynchronously, so the test waits for the field to fill before
        // comparing.
        waitFor { screen.binding.fromText.text!!.isNotEmpty() }
        // Only the first address line fills the start, without the locality or country.
        assertEquals("Pariser Platz 1", screen.binding.fromText.text.toString())
    }

    @Test
    fun routeFinderFillsTheStartBySpeechAndTheEndByThePickOnTheMap() {
        val screen = open(RouteFinder::class.java)
        screen.binding.fromVoice.performClick()
        speak(screen, "Alexanderplatz")
        assertEquals("Alexanderplatz", screen.binding.fromText.text.toString())

        // The end point is picked on ParkingReminderActivity, which is opened for a result with
        // isFromRouteFinder set. The pickedLocation extra it returns becomes the destination.
        screen.binding.endPoint.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ParkingReminderActivity::class.java.name, pick.intent.component!!.className)
        assertTrue(pick.intent.getBooleanExtra("isFromRouteFinder", false))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("pickedLocation", "Tegel Airport"))
        assertEquals("Tegel Airport", screen.binding.toText.text.toString())
        // Filling the end leaves the spoken start untouched.
        assertEquals("Alexanderplatz", screen.binding.fromText.text.toString())
    }

    @Test
    fun voiceNavigationSpokenDestinationOpensTurnByTurn() {
        // Opened without the isFromVoiceNav extra, the screen takes speech from micAnimation, and
        // a spoken destination launches navigation at once.
        val screen = open(VoiceNavigationActivity::class.java)
        screen.binding.micAnimation.performClick()
        speak(screen, "Tegel Airport")
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&destination=Tegel%20Airport&travelmode=driving&dir_action=navigate",
            shadowOf(screen).nextStartedActivity.data.toString())
        labelled(screen.binding.root, "Close").performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun voiceNavigationBrowseModeShowsTheMapAndTheNavigateButton() {
        atPariserPlatz()
        val screen = open(VoiceNavigationActivity::class.java,
            Intent(app, VoiceNavigationActivity::class.java).putExtra("isFromVoiceNav", false))
        // mapOf here is the explicitly imported testing.mapOf, which takes precedence over
        // Kotlin's collection builder of the same name.
        val map = mapOf(screen, R.id.map)
        waitFor { map.markers.isNotEmpty() }
        // The only marker sits at the device position set by atPariserPlatz.
        assertEquals(LatLng(52.5163, 13.3777), map.markers.single().position)
        with(screen.binding) {
            // In browse mode the first screen, back button and navigate button are shown, while
            // the microphone, browse button and start-navigation button are hidden.
            assertEquals(listOf(true, true, true, false, false, false),
                listOf(llFirstScreen, backButton, btnNavigate, micAnimation, browseButton, btnStartNavigation).map { it.isShown })
            assertEquals(screen.getString(R.string.navigation), tvTitle.text.toString())
            etSearch.setText("Tegel Airport")
            // btnNavigate reads the typed text and produces the same turn-by-turn URL as a search.
            btnNavigate.performClick()
        }
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&destination=Tegel%20Airport&travelmode=driving&dir_action=navigate",
            shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun currentLocationShowsTheDeviceAddressAndSharesIt() {
        atPariserPlatz()
        val screen = open(CurrentLocationActivity::class.java)
        waitFor { screen.binding.countryView.text.isNotEmpty() }
        // The three views take the address line, locality and country name of the geocoder answer.
        assertEquals(listOf("Pariser Platz 1", "Berlin", "Germany"),
            listOf(screen.binding.addressView, screen.binding.localityView, screen.binding.countryView).map { it.text.toString() })
        // The small map is attached two seconds after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val map = mapOf(screen, R.id.current_location_map_container)
        waitFor { map.markers.isNotEmpty() }
        assertEquals(LatLng(52.5163, 13.3777), map.markers.single().position)

        // Save puts the three lines, joined by newlines, on the clipboard.
        screen.binding.saveButton.performClick()
        assertEquals("Pariser Platz 1\nBerlin\nGermany",
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        screen.binding.shareButton.performClick()
        // Sharing starts a chooser, so the shared intent is read from its EXTRA_INTENT.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Pariser Platz 1\nBerlin\nGermany", shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.findViewById<android.view.View>(R.id.btn_share_link).performClick()
        val link = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link names the position by raw coordinates after the loc: prefix, not by the
        // address.
        assertEquals("https://maps.google.com/maps?q=loc:52.5163,13.3777", link.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun currentLocationWithoutAnAddressShowsNotFound() {
        atPariserPlatz(answer = false)
        val screen = open(CurrentLocationActivity::class.java)
        // The not-found message arrives as a toast once the lookup finds nothing, and the address
        // view stays empty.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.binding.addressView.text.toString())
    }

    @Test
    fun fullMapOpensFromCurrentLocationShowsTheAddressAndSwitchesType() {
        atPariserPlatz()
        val current = open(CurrentLocationActivity::class.java)
        current.binding.searchButton.performClick()
        // SeeMapActivity is built from the intent the search button started, so it receives
        // whatever extras that intent carries.
        val screen = Robolectric.buildActivity(SeeMapActivity::class.java, shadowOf(current).nextStartedActivity)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val map = mapOf(screen, R.id.mapFragmentCurrentLocation)
        waitFor { screen.binding.addressText.text == "Pariser Platz 1" && map.markers.isNotEmpty() }
        assertEquals("Pariser Platz 1", screen.binding.addressText.text.toString())
        // Each map-type button sets the map's type directly, and the last press returns the map to
        // normal.
        screen.binding.hybridButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        screen.binding.terrainButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        screen.binding.mapButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
    }
}

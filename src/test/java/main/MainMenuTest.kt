/*
 * Clicks the main menu's tiles and reads which activity each one starts from the shadow activity's
 * queue of started intents. Connectivity, the location grant and the GPS provider are set up
 * before each click. One test follows the location gate: the tile first asks for fine location,
 * and a denial shows a sheet dialog. The sheet's button then asks for both location permissions,
 * and granting them opens the screen. Other tests cover the offline toast, a restored purchase
 * hiding the ad and premium views, and the exit dialog on back. PlayStoreStandIn is cleared after
 * each test, so a recorded purchase stays within the test that made it.
 */
package main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.android.billingclient.api.PlayStoreStandIn
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.NearByPlacesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency.CurrencyActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.online
import testing.open

/** The main menu: each tile opens its screen (behind the location gate where it asks), back asks before leaving. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    /**
     * Application context used for permission grants and the shadowed LocationManager.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Opens MainActivity with its default launch intent.
     */
    private fun open() = open(MainActivity::class.java)

    /**
     * Runs after every test, so what the purchase test records in PlayStoreStandIn does not reach
     * the tile test. That test expects mapLayout to start PremiumActivity.
     */
    @After
    fun emptyStore() = PlayStoreStandIn.clear()

    @Test
    fun eachTileOpensItsScreenOnceLocationIsAllowed() {
        online(true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Permission plus an enabled GPS provider means no tile should stop at a location prompt;
        // each click should go straight to its screen.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = open()
        val b = screen.binding
        // Several tiles share a target (four open RouteFinder, two open VoiceNavigationActivity),
        // so a wrong wiring among them would not show here. mapLayout opens PremiumActivity when
        // nothing is purchased.
        val tiles = listOf<Pair<View, Class<*>>>(
            b.mapLayout to PremiumActivity::class.java, b.weatherLayout to RouteFinder::class.java,
            b.gpsLayout to RouteFinder::class.java, b.currencyLayout to RouteFinder::class.java,
            b.compassLayout to RouteFinder::class.java, b.firstStudioApps to VoiceNavigationActivity::class.java,
            b.lessonsLayout to WeatherActivity::class.java, b.placesLayout to VoiceNavigationActivity::class.java,
            b.languagesLayout to NearByPlacesActivity::class.java, b.internetTools to ParkingReminderActivity::class.java,
            b.callBlock to CurrencyActivity::class.java, b.clockWorld to CurrentLocationActivity::class.java,
            b.smsBlock to TrafficLocatorActivity::class.java, b.compassLocation to CompassActivity::class.java,
            b.soundRecorder to SensorInfoActivity::class.java, b.piano to SettingActivity::class.java)
        for ((tile, target) in tiles) {
            tile.performClick()
            // Idling runs the posted click work. nextStartedActivity then removes the intent from
            // the queue, so each pass sees only the start caused by its own tile.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(target.name, shadowOf(screen).nextStartedActivity?.component?.className)
        }
        // firstStudioApps opens VoiceNavigationActivity with isFromVoiceNav true; the false
        // default makes the assertion fail if the extra is missing.
        b.firstStudioApps.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(screen).nextStartedActivity.getBooleanExtra("isFromVoiceNav", false))
    }

    @Test
    fun withoutLocationTheTileAsksForItThenShowsTheSheetWhoseGrantOpensTheScreen() {
        online(true)
        // Denied permissions with GPS on leave only the permission step of the gate to test.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = open()
        // clockWorld is the tile whose target is CurrentLocationActivity.
        screen.binding.clockWorld.performClick()
        // The first request asks for fine location alone, and the test denies it.
        assertEquals(listOf(ACCESS_FINE_LOCATION), answerPermissions(screen, PackageManager.PERMISSION_DENIED))
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // After a denial nothing has started; the sheet is the only result.
        assertNull(shadowOf(screen).nextStartedActivity)

        sheet.findViewById<View>(R.id.permission_btn_dialog_location).performClick()
        // The grant is applied before the result is delivered, so a later self-check of the
        // permission agrees with the result.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The second request asks for coarse then fine, in that order. Granting both lets the
        // click's screen open.
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), answerPermissions(screen, PackageManager.PERMISSION_GRANTED))
        assertEquals(CurrentLocationActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** Answers the system's permission prompt as the framework does (which also ends the request); returns what it asked. */
    private fun answerPermissions(screen: MainActivity, answer: Int): List<String> {
        // Idle so the permission request has launched its prompt activity.
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = shadowOf(screen).nextStartedActivity
        // Reading the prompt also takes it off the queue, so the next nextStartedActivity call
        // sees the screen that the grant opens.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.action)
        val asked = shadowOf(screen).lastRequestedPermission.requestedPermissions
        // The result intent uses the framework's permission-result extras. IntArray fills every
        // slot with the same answer, so all asked permissions are granted or denied together.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { answer }))
        // Idle so the activity's permission callback runs before the caller checks what started.
        shadowOf(Looper.getMainLooper()).idle()
        return asked.toList()
    }

    @Test
    fun offlineATileSaysSoAndOpensNothing() {
        // Offline with no permission setup: the connectivity check is what stops the click.
        online(false)
        val screen = open()
        // callBlock would open CurrencyActivity when online.
        screen.binding.callBlock.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The no_internet_connected toast replaces the navigation entirely.
        assertEquals(screen.getString(R.string.no_internet_connected), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aPurchaseTheStoreRestoresHidesTheAdsAndThePremiumTile() {
        online(true)
        // The acknowledged purchase is recorded before the menu opens, so the screen finds it
        // while starting.
        PlayStoreStandIn.recordPurchase("com.ralrilix.gps.navigation", acknowledged = true)
        val b = open().binding
        // Idle lets the purchase result reach the views before their visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Not VISIBLE accepts either GONE or INVISIBLE for the premium tile, the ad views and the
        // premium icon.
        for (view in listOf(b.mapLayout, b.adsDialogDesign, b.voiceNavContainer, b.ivPremium)) assertNotEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun backShowsTheExitDialogWhoseButtonsStayAndExit() {
        val screen = open()
        // Back does not finish at once; it shows the exit dialog.
        screen.onBackPressedDispatcher.onBackPressed()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        // Stay dismisses the dialog and the menu keeps running.
        first.findViewById<View>(R.id.btn_stay).performClick()
        assertFalse(first.isShowing)
        assertFalse(screen.isFinishing)

        // A second back press builds a new dialog, read again as the latest one. Its exit button
        // finishes the activity.
        screen.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(screen.isFinishing)
    }
}

/*
 * Covers the parking reminder, parking history and the route finder's pick mode. Each test starts
 * with the device at one fixed position and a geocoder that answers one address there. The
 * reminder fills its input from the geocoded spot, asks for a name in a dialog and saves. History
 * reads the saved AreaModel rows from its adapter's current list and presses each row's buttons by
 * content description. In the route-finder test, the reminder is opened with the intent the finder
 * requested for a result. The picker's result is then handed back to the finder by hand.
 */
package parking

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Address
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.parking.contract.SaveAction
import app.ui.adapters.AreaViewHolder
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import testing.geocoderAnswers
import testing.linksOpen
import testing.open
import testing.placeDevice
import testing.labelled
import testing.waitFor

/** The device stands at Pariser Platz; the map centres there and the geocoder names the spot. */
@RunWith(RobolectricTestRunner::class)
class ParkingScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun positionAndGeocoder() {
        // Location access and GPS are on, so the screens can read the placed device position.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        placeDevice(52.5163, 13.3777)
        geocoderAnswers(Address(Locale.US).apply { setAddressLine(0, "Pariser Platz 1"); latitude = 52.5163; longitude = 13.3777 })
        linksOpen("https") // no maps app: directions open in whatever shows https links
    }

    /** Types [name] into the open name dialog and confirms it. */
    private fun confirmName(name: String) {
        // The most recent dialog is the name dialog opened by actionButton.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input).setText(name)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
    }

    /**
     * Casts every list item to AreaModel, so an item of another type would fail the test with a
     * ClassCastException.
     */
    private fun rows(history: ParkingHistoryActivity) = history.parkingHistory.currentList.map { it as AreaModel }
    /**
     * Returns the holder bound at adapter position 0, or null while nothing is bound there.
     */
    private fun shownRow(history: ParkingHistoryActivity) = history.binding.historyList.findViewHolderForAdapterPosition(0) as AreaViewHolder?

    @Test
    fun reminderSavesTheNamedSpotUnderTheMapCentreAndTheHistoryListsIt() {
        val screen = open(ParkingReminderActivity::class.java)
        // Saving only after the geocoded address appears ensures the saved spot carries that
        // address.
        waitFor { screen.binding.input.text.toString() == "Pariser Platz 1" }

        screen.binding.actionButton.performClick()
        // A name of only spaces is rejected: the toast appears and the dialog stays open for
        // another try.
        confirmName("  ")
        assertEquals(screen.getString(R.string.pls_enter_name), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        confirmName("Car")
        // The save runs asynchronously. The "Parking saved" toast is the sign that it finished.
        waitFor { ShadowToast.getTextOfLatestToast() == "Parking saved" }

        // saveButton opens the history screen; the history is built from the intent the reminder
        // started.
        screen.binding.saveButton.performClick()
        val history = open(ParkingHistoryActivity::class.java, shadowOf(screen).nextStartedActivity)
        waitFor { rows(history).isNotEmpty() }
        val row = rows(history).single()
        // The title comes from the name dialog, the area name from the geocoder, and the
        // coordinates match the placed device.
        assertEquals(listOf("Car", "Pariser Platz 1", 52.5163, 13.3777), listOf(row.areaTitle, row.areaName, row.parkingLat, row.parkingLng))
    }

    @Test
    fun historyRowsNavigateShareEditAndDeleteAfterTheDialog() {
        val history = open(ParkingHistoryActivity::class.java)
        // The empty-state text is visible before any row exists.
        waitFor { history.binding.emptyText.visibility == View.VISIBLE }
        // The row is saved through the view model directly, skipping the reminder screen. areaName
        // has a trailing space.
        history.viewModel.handleAction(SaveAction(AreaModel(areaTitle = "2 hours", areaName = "Lot 4 ", isParking = true,
            parkingLat = 31.5, parkingLng = 74.3)))
        waitFor { rows(history).isNotEmpty() && history.binding.emptyText.visibility == View.GONE }
        val id = rows(history).single().areaId
        val row = shownRow(history)!!
        // The list shows the area name unchanged, trailing space included.
        assertEquals("Lot 4 ", row.binding.textAreaName.text.toString())

        labelled(row.itemView, "Navigate").performClick()
        // The directions link drops the trailing space and encodes the inner one ("Lot 4 " becomes
        // Lot%204). It is driving mode with navigate, and it opens in the https handler registered
        // in setup.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=Lot%204&travelmode=driving&dir_action=navigate",
            shadowOf(history).nextStartedActivity.data.toString())
        labelled(row.itemView, "Share").performClick()
        // Share wraps its intent in a chooser, so the text is read from the inner EXTRA_INTENT. It
        // keeps the untrimmed name and both coordinates.
        assertEquals("Lot 4 \n\n Latitude: 31.5\n\n Longitude: 74.3", shadowOf(history).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // the editor starts with the row's name and saves over the same row
        labelled(row.itemView, "Map").performClick()
        // The editor is opened with the intent the Map button started, so it knows which row it
        // edits.
        val editor = open(ParkingReminderActivity::class.java, shadowOf(history).nextStartedActivity)
        editor.binding.actionButton.performClick()
        // The name dialog is prefilled with the row's current title.
        assertEquals("2 hours", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input).text.toString())
        confirmName("3 hours")
        waitFor { shownRow(history)?.binding?.textAreaTitle?.text.toString() == "3 hours" }
        // The same areaId and a single row mean the edit replaced the row rather than adding one.
        assertEquals(id, rows(history).single().areaId)

        labelled(shownRow(history)!!.itemView, "Delete").performClick()
        // alert_msg is the delete dialog's confirming control; the row goes only after it is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_msg).performClick()
        waitFor { rows(history).isEmpty() && history.binding.emptyText.visibility == View.VISIBLE }
    }

    @Test
    fun routeFinderPickModeReturnsTheAddressUnderTheMapCentre() {
        val finder = open(RouteFinder::class.java)
        // startPoint starts the reminder screen for a result, which puts it in pick mode.
        finder.binding.startPoint.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(finder).nextStartedActivityForResult
        // The picker is opened with the finder's request intent, so it behaves as a picker rather
        // than a reminder.
        val picker = open(ParkingReminderActivity::class.java, request.intent)
        waitFor { picker.binding.input.text.toString() == "Pariser Platz 1" }
        picker.binding.actionButton.performClick()
        // In pick mode actionButton finishes the screen with a result instead of asking for a
        // name.
        assertTrue(picker.isFinishing)
        // The activities are not linked here, so the picker's result code and intent are delivered
        // to the finder by hand.
        shadowOf(finder).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Pariser Platz 1", finder.binding.fromText.text.toString())
    }
}

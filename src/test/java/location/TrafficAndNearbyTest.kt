/*
 * Runs the traffic-locator and nearby-places screens under Robolectric, each opened with the very
 * intent a main-menu tile click started. The traffic test searches in three ways: typing with a
 * keyboard submit, speaking, and the Search image. Before each search the geocoder is primed with
 * one address, and the test waits until the last map marker sits on those coordinates. The nearby
 * tests force measure and layout on the nested RecyclerViews so their rows exist, then read
 * section titles and type labels. From those they check filtering, the geo link a type opens, the
 * two-step back handling and the two-column see-all grid.
 */
package location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Address
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.NearByPlacesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SeeAllNearByPlacesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
import testing.online

/** The traffic map and the nearby-places lists, each opened with the intent its main-menu tile or caller sends. */
@RunWith(RobolectricTestRunner::class)
class TrafficAndNearbyTest {
    /**
     * Application context; it grants permissions and reaches the shadowed system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The intent the main menu's tile sends (online, location allowed). */
    private fun tile(which: (MainActivity) -> View): Intent {
        // Connectivity and the location grant are set before the menu opens, because tile clicks
        // are gated on both (see MainMenuTest). Without them no screen would start.
        online()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val menu = open(MainActivity::class.java)
        which(menu).performClick()
        // Runs whatever the click posted to the main thread, so the started intent is queued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The `!!` fails the test straight away if the tile started nothing.
        return shadowOf(menu).nextStartedActivity!!
    }

    /**
     * Called just before each search, so that search resolves to exactly these coordinates. The
     * Address carries only latitude and longitude.
     */
    private fun geocodesTo(lat: Double, lng: Double) =
        geocoderAnswers(Address(Locale.US).apply { latitude = lat; longitude = lng })

    @Test
    fun trafficMapMarksATypedOrSpokenPlaceAndAsksForAnEmptyOne() {
        // The enabled GPS provider and the placed device give the map an initial position marker.
        // The wait below needs that marker to exist.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        placeDevice(52.52, 13.40)
        // smsBlock is the tile that MainMenuTest maps to TrafficLocatorActivity.
        val screen = open(TrafficLocatorActivity::class.java, tile { it.binding.smsBlock })
        val map = mapOf(screen, R.id.mapFragmentCurrentLocation)
        // Needs both the traffic layer and a first marker, so each later `markers.last()` check is
        // comparing a marker added by a search.
        waitFor("map ready with traffic") { map.isTrafficEnabled && map.markers.isNotEmpty() }

        geocodesTo(48.86, 2.35)
        screen.binding.etSearchTopVoice.setText("Paris")
        // A keyboard submit must start the search by itself; the wait below shows the typed text
        // was geocoded to 48.86, 2.35.
        screen.binding.etSearchTopVoice.onEditorAction(3)
        waitFor("marker on the typed place") { map.markers.last().position == LatLng(48.86, 2.35) }

        geocodesTo(41.90, 12.50)
        // The microphone control is found by its content description. `speak` then delivers "Rome"
        // as the recognition result.
        labelled(screen.binding.root, "Tap to speak").performClick()
        speak(screen, "Rome")
        waitFor("marker on the spoken place") { map.markers.last().position == LatLng(41.90, 12.50) }
        // Spoken text is also written into the search field, not only geocoded.
        assertEquals("Rome", screen.binding.etSearchTopVoice.text.toString())

        geocodesTo(40.42, -3.70)
        screen.binding.etSearchTopVoice.setText("Madrid")
        labelled(screen.binding.root, "Search").performClick()
        waitFor("marker on the place searched by the Search image") { map.markers.last().position == LatLng(40.42, -3.70) }

        // A single space counts as empty, so the text is trimmed before the empty check. The
        // screen shows the enter_location toast instead of searching.
        screen.binding.etSearchTopVoice.setText(" ")
        labelled(screen.binding.root, "Search").performClick()
        assertEquals(screen.getString(R.string.enter_location), ShadowToast.getTextOfLatestToast())
    }

    /**
     * EXACTLY specs at the given size make the list create child views. A large extent lets every
     * item get a child, so childCount equals the number of items shown.
     */
    private fun lay(list: RecyclerView, width: Int, height: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, height)
    }

    /**
     * Returns one pair per shown section: the section title and the labels of its types, in
     * display order.
     */
    private fun NearByPlacesActivity.shown(): List<Pair<String, List<String>>> {
        val rows = binding.rvNearbyPlaces
        lay(rows, 1080, 100_000)
        return (0 until rows.childCount).map { i ->
            val row = rows.getChildAt(i)
            val types = row.findViewById<RecyclerView>(R.id.recyclerview_child_list)
            // Each inner list gets 100_000 px of width, so all of its types are bound as children
            // and none are cut off.
            lay(types, 100_000, 400)
            row.findViewById<TextView>(R.id.text_nearby_title).text.toString() to
                (0 until types.childCount).map { (types.getChildAt(it).findViewById<TextView>(R.id.tv_place)).text.toString() }
        }
    }

    /**
     * The wait passes only when at least one section remains and every remaining section has
     * types, each containing `word` case-insensitively. An empty screen therefore cannot pass.
     */
    private fun NearByPlacesActivity.onlyTypesWith(word: String) = waitFor("only types with $word") { // the lists diff off the main thread
        shown().let { left -> left.isNotEmpty() && left.all { (_, types) -> types.isNotEmpty() && types.all { it.contains(word, true) } } }
    }

    @Test
    fun nearbyPlacesFilterByTypingOrSpeechAndBackClearsTheSearchFirst() {
        // geo links are made resolvable, so a type click starts an activity whose data can be
        // read.
        linksOpen("geo")
        val screen = open(NearByPlacesActivity::class.java, tile { it.binding.languagesLayout })
        // Unfiltered, the screen shows 8 sections.
        assertEquals(8, screen.shown().size)

        screen.binding.etSearch.setText("bank")
        screen.onlyTypesWith("bank")
        // "bank" leaves a single section holding a single type.
        assertEquals(listOf("Offices and services" to listOf("Bank")), screen.shown())
        screen.binding.rvNearbyPlaces.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview_child_list).getChildAt(0).performClick()
        // The tapped type's label is lowercased into the query: Bank becomes geo:0,0?q=bank.
        assertEquals("geo:0,0?q=bank", shadowOf(screen).nextStartedActivity?.data?.toString())

        screen.binding.btnTapToSpeak.performClick()
        speak(screen, "cafe")
        // Speech fills the same search field that typing uses.
        assertEquals("cafe", screen.binding.etSearch.text.toString())
        screen.onlyTypesWith("cafe")

        // With a query present, the first back press only clears the field and the screen stays
        // open. The second press finishes it.
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals("", screen.binding.etSearch.text.toString())
        // A wait is needed because the restored sections are diffed off the main thread.
        waitFor("all sections back") { screen.shown().size == 8 }
        assertTrue(!screen.isFinishing)
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTypeOpensTheMapsSearchAndMoreOpensItsCategoryAsAGrid() {
        linksOpen("geo")
        val screen = open(NearByPlacesActivity::class.java, tile { it.binding.languagesLayout })
        // Title and types of the first section are captured before anything is clicked.
        val (title, types) = screen.shown()[0]
        val row = screen.binding.rvNearbyPlaces.getChildAt(0)
        row.findViewById<RecyclerView>(R.id.recyclerview_child_list).getChildAt(0).performClick()
        // The first type of the first section is Steakhouse, opened as the lowercased geo query.
        assertEquals("Steakhouse" to "geo:0,0?q=steakhouse", types[0] to shadowOf(screen).nextStartedActivity.data.toString())

        // The section's more button starts SeeAllNearByPlacesActivity. That same intent is then
        // used to open the grid, so its header and items come from the intent.
        row.findViewById<View>(R.id.btn_more_items).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SeeAllNearByPlacesActivity::class.java.name, next.component?.className)
        val grid = open(SeeAllNearByPlacesActivity::class.java, next)
        assertEquals(title, grid.binding.header.text.toString())
        val list = grid.binding.allPlacesRecycler
        lay(list, 1080, 100_000)
        // The grid uses two columns and lists exactly the section's types in the same order.
        assertEquals(2, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        assertEquals(types, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_place).text.toString() })
    }
}

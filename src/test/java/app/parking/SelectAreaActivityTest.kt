/*
 * Follows the parking history screen to the new area screen and checks that saving a title stores
 * a row. Robolectric records the started intent instead of launching it, so the test opens
 * SelectAreaActivity itself with that intent. It then reads the parking_history table through the
 * app's singleton AreaDao, on a separate thread, until the row appears.
 */
package app.parking

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.room.RoomSQLiteQuery
import app.binding.SingletonComponent
import app.room.AreaCallable
import app.room.AreaDao
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SelectAreaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import testing.open
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SelectAreaActivityTest {
    @Test
    fun historyOpensTheNewAreaScreenAndANamedAreaIsSaved() {
        val history = open(ParkingHistoryActivity::class.java)
        history.binding.nativeAreaBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns the most recent started intent and removes it, so a second
        // read would find none.
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(SelectAreaActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("isFromParkingHistory", false))

        val screen = open(SelectAreaActivity::class.java, intent)
        assertTrue(screen.isFromParkingHistory)
        // The surrounding spaces check that the title is trimmed: the expected row holds "Home" as
        // both title and name.
        screen.findViewById<EditText>(R.id.areaTitleInput).setText("  Home  ")
        screen.findViewById<Button>(R.id.saveAreaButton).performClick()
        assertTrue(screen.isFinishing)

        val app = RuntimeEnvironment.getApplication() as AppClass
        val dao = (app.generatedComponent() as SingletonComponent).areaDaoProvider.get() as AreaDao
        // The query runs on its own thread, and get blocks the test until it returns.
        val reader = Executors.newSingleThreadExecutor()
        @Suppress("UNCHECKED_CAST")
        val rows = { reader.submit(AreaCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM parking_history", 0), 1)).get() as List<AreaModel> }
        // waitFor repeats the query until the row appears, since the save may finish after the
        // click returns.
        waitFor("the area was not saved") { rows().isNotEmpty() }
        assertEquals(listOf("Home" to "Home"), rows().map { it.areaTitle to it.areaName })
    }
}

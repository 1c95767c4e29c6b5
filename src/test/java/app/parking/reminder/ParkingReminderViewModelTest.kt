package app.parking.reminder

import android.os.Looper
import androidx.room.Room
import app.parking.ParkingRepository
import app.parking.contract.DeleteAction
import app.parking.contract.SaveAction
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParkingReminderViewModelTest {
    /** Room works on its own threads and hands results to the main looper: run it until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun savedSpotShowsInTheHistoryUntilDeleted() {
        AppClass.appContext = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(AppClass.appContext, RoomDBClass::class.java).build()
        val viewModel = ParkingReminderViewModel(ParkingRepository(db.getParkingHistoryDao()))
        val spot = AreaModel(areaTitle = "Car", areaName = "Main St 1, Lahore", isParking = true,
            parkingLat = 31.5204, parkingLng = 74.3587)
        viewModel.handleAction(SaveAction(spot))
        awaitMain { viewModel.uiState.value.historyList.isNotEmpty() && ShadowToast.shownToastCount() > 0 }
        val saved = viewModel.uiState.value.historyList.single()
        assertEquals(spot.copy(areaId = saved.areaId), saved)
        assertEquals("Parking saved", ShadowToast.getTextOfLatestToast())
        viewModel.handleAction(DeleteAction(saved.areaId))
        awaitMain { viewModel.uiState.value.historyList.isEmpty() }
        db.close()
    }
}

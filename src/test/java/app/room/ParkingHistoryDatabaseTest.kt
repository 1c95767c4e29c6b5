/*
 * Round-trips an AreaModel through the Room database file data_base_tables and then deletes rows.
 * A row is written, the database is closed and reopened from the same file, and the list read back
 * must equal the model with its new id. So the null title and total and the list of corners all
 * survive storage. Later calls delete one row by id and then every row.
 */
package app.room

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.google.android.gms.maps.model.LatLng
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParkingHistoryDatabaseTest {
    @Test
    fun areaCornersAndEmptyColumnsSurviveTheDatabaseFileAndRowsAreDeletedOneOrAll() {
        val area = AreaModel(areaTitle = null, totalArea = null, areaName = "Field", areaValue = "2 acres",
            timeStamp = 5L, areaLatLngList = arrayListOf(LatLng(31.5, 74.3), LatLng(31.6, 74.4)))
        // Main-thread queries are allowed because the callables below run directly on the test
        // thread.
        fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDBClass::class.java, "data_base_tables")
            .allowMainThreadQueries().build()
        val first = open()
        val id = AreaCallable(first.getParkingHistoryDao(), area, 0).call() as Long
        first.close()
        // opened again, the file is checked against the schema's identity hash
        val again = open()
        val dao = again.getParkingHistoryDao()
        fun read() = AreaCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM parking_history", 0), 1).call()
        assertEquals(listOf(area.copy(areaId = id)), read())
        val other = area.copy(areaName = "Lot")
        val otherId = AreaCallable(dao, other, 0).call() as Long
        // Given the first row's id, this call returns 1, and the next read shows only the second
        // area is left.
        assertEquals(1, TimestampCallable(dao, id, 0).call())
        assertEquals(listOf(other.copy(areaId = otherId)), read())
        BillingTask(dao, 0).call()
        assertEquals(emptyList<AreaModel>(), read())
        again.close()
    }
}

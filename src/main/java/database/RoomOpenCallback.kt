package database

import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass

/**
 * Schema version 1 of the database: the parking_history table that ParkingHistoryInsertAdapter
 * writes and AreaCallable reads, and Room's master table holding the identity hash that
 * RoomDBClass_Impl opens with. kind tells apart the two copies of the database class.
 */
class RoomOpenCallback(private val database: RoomDatabase, val kind: Int) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `parking_history` (`areaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaTitle` TEXT, `totalArea` TEXT, `areaName` TEXT NOT NULL, `areaValue` TEXT NOT NULL, `isParking` INTEGER NOT NULL, `parkingLat` REAL NOT NULL, `parkingLng` REAL NOT NULL, `timeStamp` INTEGER NOT NULL, `areaLatLngList` TEXT)")
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL(RoomMasterTable.createInsertQuery("f621b4df24418b6aebed500dff999e27"))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `parking_history`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        (database as RoomDBClass).onOpened(db)
    }
}

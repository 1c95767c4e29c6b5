package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.room.AreaDao

/**
 * The app's Room database (file data_base_tables, one table parking_history). Room.databaseBuilder
 * builds RoomDBClass_Impl beside it.
 */
abstract class RoomDBClass : RoomDatabase() {
    abstract fun getParkingHistoryDao(): AreaDao

    override fun clearAllTables() {
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `parking_history`") }
    }

    /** What the open callback does once the file is open: keep it and start observing its tables. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}

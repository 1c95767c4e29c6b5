package app.room

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** AreaDao's shared statements: kind 0 clears parking_history, kind 1 deletes the row with the bound areaId. */
class RoomStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM parking_history" else "DELETE FROM parking_history WHERE areaId = ?"
}

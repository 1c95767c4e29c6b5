/*
 * Binds one AreaModel to a ten-column INSERT OR REPLACE on parking_history, which Room compiles
 * from createQuery and fills through bind for each entity written.
 */
package app.room

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass_Impl
import com.google.gson.Gson

/**
 * A [androidx.room.EntityInsertionAdapter] that writes [AreaModel] rows into `parking_history`.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class ParkingHistoryInsertAdapter(
    val dao: AreaDao,
    roomDatabase: RoomDBClass_Impl,
) : EntityInsertionAdapter<AreaModel>(roomDatabase) {
    /**
     * nullif(?, 0) writes NULL in place of an areaId of 0.
     */
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `parking_history` (`areaId`,`areaTitle`,`totalArea`,`areaName`,`areaValue`,`isParking`,`parkingLat`,`parkingLng`,`timeStamp`,`areaLatLngList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: AreaModel) {
        // Parameter indexes are 1-based and follow the column order in createQuery.
        statement.bindLong(1, entity.areaId.toLong())
        val areaTitle = entity.areaTitle
        // Only areaTitle and totalArea are checked for null; the other strings are bound directly.
        if (areaTitle == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, areaTitle)
        }
        val totalArea = entity.totalArea
        if (totalArea == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, totalArea)
        }
        statement.bindString(4, entity.areaName)
        statement.bindString(5, entity.areaValue)
        // SQLite has no boolean type, so isParking is stored as 1 or 0.
        val isParkingFlag: Int = if (entity.isParking) 1 else 0
        statement.bindLong(6, isParkingFlag.toLong())
        statement.bindDouble(7, entity.parkingLat)
        statement.bindDouble(8, entity.parkingLng)
        statement.bindLong(9, entity.timeStamp)
        // The coordinate list is stored as a JSON string.
        val latLngListJson: String = Gson().toJson(entity.areaLatLngList)
        // A new Gson instance is created for each bound row.
        statement.bindString(10, latLngListJson)
    }
}

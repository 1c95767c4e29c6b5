/*
 * Deferred Room work on AreaDao's database, chosen by kind. Kind 0 inserts the AreaModel argument
 * in a transaction and returns the new row id. Every other kind runs the RoomSQLiteQuery argument
 * and maps each row into an AreaModel, returning the list. The argument's type must match the
 * kind, or a cast fails.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import convert.Converters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class AreaCallable implements Callable {
   public final Object argument;
   public final AreaDao dao;
   public final int kind;

   public AreaCallable(AreaDao dao, Object argument, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         AreaDao areaDao = this.dao;
         RoomDatabase database = areaDao.database;
         // setTransactionSuccessful is reached only if bind and insert finish, so any exception
         // ends the transaction without marking it successful and the insert rolls back.
         database.beginTransaction();
         Long rowId;
         try {
            ParkingHistoryInsertAdapter adapter = areaDao.insertAdapter;
            AreaModel area = (AreaModel)this.argument;
            // Acquire and release are paired, with release in finally, so the adapter gets its
            // statement back even when binding or inserting throws.
            SupportSQLiteStatement statement = adapter.acquire();
            long insertedId;
            try {
               adapter.bind(statement, area);
               insertedId = statement.executeInsert();
            } finally {
               adapter.release(statement);
            }
            // Boxed to Long because call() returns Object.
            rowId = insertedId;
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         return rowId;
      }
      default: {
         // The query runs on whatever thread calls call(), and the cursor is closed in finally
         // whether or not mapping succeeds.
         Cursor cursor = this.dao.database.query((RoomSQLiteQuery)this.argument);
         ArrayList list;

         try {
            // Each lookup throws if the result lacks that column, before any row is read.
            int areaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaId");
            int areaTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaTitle");
            int totalAreaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalArea");
            int areaNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
            int areaValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaValue");
            int isParkingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isParking");
            int parkingLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parkingLat");
            int parkingLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parkingLng");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int latLngListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "areaLatLngList");
            // Sized to the row count so adding rows does not grow the list.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
               long areaId = cursor.getLong(areaIdIndex);
               // Only areaTitle, totalArea and areaLatLngList are null-checked; the other columns
               // are read directly.
               boolean titleIsNull = cursor.isNull(areaTitleIndex);
               String latLngJson = null;
               String areaTitle = titleIsNull ? null : cursor.getString(areaTitleIndex);
               String totalArea = cursor.isNull(totalAreaIndex) ? null : cursor.getString(totalAreaIndex);
               String areaName = cursor.getString(areaNameIndex);
               String areaValue = cursor.getString(areaValueIndex);
               // Stored as an integer: any nonzero value, e.g. 1, maps to true and 0 to false.
               boolean isParking = cursor.getInt(isParkingIndex) != 0;
               double parkingLat = cursor.getDouble(parkingLatIndex);
               double parkingLng = cursor.getDouble(parkingLngIndex);
               long timeStamp = cursor.getLong(timeStampIndex);
               if (!cursor.isNull(latLngListIndex)) {
                  latLngJson = cursor.getString(latLngListIndex);
               }
               // Receives null when the column is null; the JSON text is otherwise passed as read.
               ArrayList latLngList = Converters.parseList(latLngJson);
               list.add(new AreaModel(areaId, areaTitle, totalArea, areaName, areaValue, isParking, parkingLat, parkingLng, timeStamp, latLngList));
            }
         } finally {
            cursor.close();
         }

         return list;
      }
      }
   }

   @Override
   public void finalize() throws Throwable {
      // Only kind 1 releases its query here; every other kind defers to the superclass finalize.
      switch(this.kind) {
      case 1:
         ((RoomSQLiteQuery)this.argument).release();
         break;
      default:
         super.finalize();
         break;
      }

   }
}

/*
 * Callable carrying one long value and an argument whose type depends on kind; call() casts the
 * argument for that kind and throws ClassCastException on a mismatch.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.Bundle;

import java.util.concurrent.Callable;

import core.FragmentHolder;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * kind 0 deletes the row whose areaId is the value (a DeleteAction's recordId) through the AreaDao
 * in argument. Any other kind reports the value as a fatal event's timestamp to the holder's listener.
 */
public final class TimestampCallable implements Callable {
   public final Object argument;
   public final int kind;
   public final long timestamp;

   public TimestampCallable(Object argument, long timestamp, int kind) {
      this.kind = kind;
      this.argument = argument;
      this.timestamp = timestamp;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         AreaDao dao = (AreaDao)this.argument;
         RoomDatabase database = dao.database;
         SharedSQLiteStatement deleteStatement = dao.deleteStatement;
         // Acquired and bound before the transaction starts; the outer finally returns it to the
         // shared statement even if beginning the transaction or the delete throws.
         SupportSQLiteStatement statement = deleteStatement.acquire();
         // SQLite parameters are 1-based, so this fills the statement's only placeholder.
         statement.bindLong(1, this.timestamp);

         Integer deletedRows;
         try {
            database.beginTransaction();

            try {
               // Row count affected: 0 when no row matched, and success is marked only after the
               // delete returns.
               deletedRows = statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } finally {
            deleteStatement.release(statement);
         }

         return deletedRows;
      }
      default:
         Bundle bundle = new Bundle();
         // The event bundle always carries fatal as 1; call() returns null because nothing is
         // produced.
         bundle.putInt("fatal", 1);
         bundle.putLong("timestamp", this.timestamp);
         ((FragmentHolder)this.argument).listener.onEvent(bundle);
         return null;
      }
   }
}

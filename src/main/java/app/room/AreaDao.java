/*
 * Holds the Room database and the prepared helpers that the area callables use: an insert adapter
 * bound to this DAO, plus two RoomStatement objects, kind 0 kept as the update statement and kind
 * 1 as the delete statement that TimestampCallable acquires.
 */
package app.room;

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass_Impl;

import convert.Converters;

public final class AreaDao {
  public final Converters converters;
  public final ParkingHistoryInsertAdapter insertAdapter;
  public final RoomDBClass_Impl database;
  public final RoomStatement updateStatement;
  public final RoomStatement deleteStatement;

  public AreaDao(RoomDBClass_Impl database) {
    this.converters = new Converters(2);
    this.database = database;
    this.insertAdapter = new ParkingHistoryInsertAdapter(this, database);
    this.updateStatement = new RoomStatement(database, 0);
    this.deleteStatement = new RoomStatement(database, 1);
  }
}

/*
 * Connects a Room database subclass to SQLite and supplies its one DAO. Room calls
 * createOpenHelper and createInvalidationTracker itself while building the database. The open
 * helper comes from the factory and name held in the builder's config. The tracker watches only
 * "parking_history", and no auto-migrations are registered. getParkingHistoryDao returns one
 * AreaDao, built on first request and bound to this database.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.room.AreaDao
import database.RoomOpenCallback

class RoomDBClass_Impl : RoomDBClass() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * AreaDao, and every later call returns that same instance.
     */
    private val parkingHistoryDao: Lazy<AreaDao> = lazy {
        AreaDao(this)
    }

    public override fun getParkingHistoryDao(): AreaDao {
        return parkingHistoryDao.value
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenCallback gets this database and the selector 0, and the two fixed strings are
        // passed unchanged to RoomOpenHelper.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, RoomOpenCallback(this, 0), "f621b4df24418b6aebed500dff999e27", "af53d52a19d067b67aab2fc8a7f2b0a6")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        // The factory is taken from config, so any factory set on the builder is used instead of a
        // fixed one.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so there are no shadow tables or views, and only the table named
        // below is observed.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "parking_history")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // A new empty list is returned on every call and the given specs are ignored, so no
        // migration runs automatically.
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _daoMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // AreaDao is mapped to an empty list, meaning it needs no type converters.
        _daoMap.put(AreaDao::class.java, emptyList())
        return _daoMap
    }
}

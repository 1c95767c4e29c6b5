/*
 * Sets up the same Room wiring as an abstract RoomDBClass subclass: an open helper built from the
 * builder's config, an invalidation tracker on "parking_history", empty auto-migration results and
 * a converter map for AreaDao. It defines no DAO accessor itself. Because it is abstract, only a
 * concrete subclass can be instantiated, and Room then calls these methods on that subclass while
 * opening the database.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.doas

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.room.AreaDao
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.roomDB.RoomDBClass
import database.RoomOpenCallback

abstract class RoomDBClass_Impl : RoomDBClass() {
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The selector passed to RoomOpenCallback here is 1, where the concrete class in the
        // parent package passes 0. The open callback therefore differs between the two, while the
        // strings, configuration and factory are the same.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, RoomOpenCallback(this, 1), "f621b4df24418b6aebed500dff999e27", "af53d52a19d067b67aab2fc8a7f2b0a6")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Writes to "parking_history" are the only changes this tracker reports to observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "parking_history")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // The list is always empty, so schema changes need migrations supplied through the
        // builder.
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _daoMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // AreaDao is the only entry, and it requires no converters.
        _daoMap.put(AreaDao::class.java, emptyList())
        return _daoMap
    }
}

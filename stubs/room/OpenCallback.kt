// Stand-ins for androidx.sqlite's SupportSQLiteOpenHelper.Callback and Room's SharedSQLiteStatement, named by
// db/sqlite/.
package room

import db.sqlite.SQLiteDatabaseWrapper
import sqlitesupport.SupportOpenHelper

/**
 * Has no onConfigure, onOpen, onDowngrade or onCorruption, unlike androidx.sqlite's Callback.
 */
abstract class OpenCallback(val version: Int) {
    abstract fun onCreate(db: SQLiteDatabaseWrapper)
    abstract fun onUpgrade(db: SQLiteDatabaseWrapper, oldVersion: Int, newVersion: Int)
}

abstract class SharedStatement(val database: Database) {
    abstract fun sql(): String

    interface Database {
        fun prepareAccess()
        fun prepareWrite()
        fun openHelper(): SupportOpenHelper
    }
}

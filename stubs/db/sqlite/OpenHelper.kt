// Stand-ins for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper, DBRefHolder
// and FrameworkSQLiteDatabase, which db/sqlite/ builds; they hand on to android.database.sqlite.
package db.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement
import room.OpenCallback

class DBRefHolder {
    var db: SQLiteDatabaseWrapper? = null
}

class SQLiteDatabaseWrapper(val delegate: SQLiteDatabase) {
    fun compile(sql: String): SQLiteStatement = delegate.compileStatement(sql)
}

/**
 * Only create and upgrade reach the callback here; the androidx helper also forwards configure,
 * open and downgrade.
 */
class OpenHelper(
    context: Context,
    name: String?,
    val dbRef: DBRefHolder,
    val callback: OpenCallback,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(database(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(database(db), oldVersion, newVersion)

    fun database(writable: Boolean): SQLiteDatabaseWrapper = database(if (writable) writableDatabase else readableDatabase)

    private fun database(db: SQLiteDatabase): SQLiteDatabaseWrapper =
        dbRef.db?.takeIf { it.delegate == db } ?: SQLiteDatabaseWrapper(db).also { dbRef.db = it }
}

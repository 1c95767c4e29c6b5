// Stand-ins for androidx.sqlite's SupportSQLiteOpenHelper and SupportSQLiteProgram, as db/sqlite/ implements them.
package sqlitesupport

import db.sqlite.SQLiteDatabaseWrapper

/**
 * Has no databaseName or readableDatabase, unlike androidx.sqlite's SupportSQLiteOpenHelper.
 */
interface SupportOpenHelper {
    fun close()
    fun getWritableDatabase(): SQLiteDatabaseWrapper
    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}

interface SupportProgram {
    fun bindNull(index: Int)
    fun bindDouble(index: Int, value: Double)
    fun bindLong(index: Int, value: Long)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindString(index: Int, value: String)
    fun close()
}

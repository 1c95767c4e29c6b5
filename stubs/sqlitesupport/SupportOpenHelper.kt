// Stand-ins for androidx.sqlite's SupportSQLiteOpenHelper and SupportSQLiteProgram, as db/sqlite/ implements them.
package sqlitesupport

import db.sqlite.SQLiteDatabaseWrapper

interface SupportOpenHelper {
    fun close()
    fun getWritableDatabase(): SQLiteDatabaseWrapper
    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}

interface SupportProgram {
    fun bindNull(i: Int)
    fun bindDouble(i: Int, d: Double)
    fun bindLong(i: Int, l: Long)
    fun bindBlob(i: Int, b: ByteArray)
    fun bindString(i: Int, text: String)
    fun close()
}

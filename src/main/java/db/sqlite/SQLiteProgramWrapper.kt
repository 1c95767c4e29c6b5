package db.sqlite

import android.database.sqlite.SQLiteProgram
import sqlitesupport.SupportProgram

/**
 * Indices pass through unchanged, so they are 1-based as SQLiteProgram expects.
 */
open class SQLiteProgramWrapper(
    val delegate: SQLiteProgram,
) : SupportProgram {

    final override fun bindNull(i: Int) = delegate.bindNull(i)
    final override fun bindDouble(i: Int, d: Double) = delegate.bindDouble(i, d)
    final override fun bindLong(i: Int, l: Long) = delegate.bindLong(i, l)
    final override fun bindBlob(i: Int, b: ByteArray) = delegate.bindBlob(i, b)
    final override fun bindString(i: Int, text: String) = delegate.bindString(i, text)
    final override fun close() = delegate.close()
}

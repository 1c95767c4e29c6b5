/*
 * Forwards each bind and close call to the wrapped Android SQLiteProgram. Bind indices are
 * 1-based, as SQLite requires.
 */
package db.sqlite

import android.database.sqlite.SQLiteProgram
import sqlitesupport.SupportProgram

open class SQLiteProgramWrapper(
    val delegate: SQLiteProgram,
) : SupportProgram {

    /**
     * The other bind methods take non-null values, so binding SQL NULL goes through this call.
     */
    final override fun bindNull(index: Int) = delegate.bindNull(index)
    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    final override fun close() = delegate.close()
}

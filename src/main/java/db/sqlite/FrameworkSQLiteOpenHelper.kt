/*
 * Opens the Android database lazily. The first getWritableDatabase builds the helper through
 * DatabaseLambda kind 0, while close and the write-ahead logging setter reach the helper only once
 * it is built.
 */
package db.sqlite

import android.content.Context
import room.OpenCallback
import sqlitesupport.SupportOpenHelper

class FrameworkSQLiteOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: OpenCallback,
    val useNoBackupDirectory: Boolean,
) : SupportOpenHelper {

    val delegate: Lazy<*> = lazy(DatabaseLambda(this, 0))

    override fun close() {
        if (delegate.isInitialized()) (delegate.value as OpenHelper).close()
    }

    override fun getWritableDatabase(): SQLiteDatabaseWrapper =
        (delegate.value as OpenHelper).database(true)

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (delegate.isInitialized()) {
            (delegate.value as OpenHelper).setWriteAheadLoggingEnabled(enabled)
        }
        // Stored even before the helper exists, so the lazy build picks it up.
        this.writeAheadLogging = enabled
    }

    var writeAheadLogging: Boolean = false
}

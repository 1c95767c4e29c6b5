/*
 * A zero-argument function that does one of eight deferred jobs chosen by kind, taking its input
 * from source. The jobs are building the SQLite open helper, registering a DataStore file,
 * producing two kinds of certificate list, fetching a saved-state ViewModel, checking a
 * preferences file, wrapping a DataStore and compiling a statement. FrameworkSQLiteOpenHelper
 * hands it to lazy with kind 0, so that job runs on the first read of its delegate. Every branch
 * casts source, so a kind paired with the wrong source throws ClassCastException.
 */
package db.sqlite

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import connection.SecureConnection
import datastore.FileDataStore
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import room.SharedStatement
import store.DelegatingStore

class DatabaseLambda(
    val source: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /** Certificate supplier whose SSLPeerUnverifiedException yields an empty list. */
    constructor(supplier: Function0<*>) : this(supplier as Lambda<*>, 2)

    override fun invoke(): Any? = when (kind) {
        // Builds the open helper, in the no-backup directory when asked for.
        0 -> {
            val owner = source as FrameworkSQLiteOpenHelper
            // On API 23 and up, with a non-null name and useNoBackupDirectory set, the database
            // goes under noBackupFilesDir, so name app.db becomes that directory's app.db.
            // Otherwise the name goes to OpenHelper unchanged.
            val helper: SQLiteOpenHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                owner.databaseName != null &&
                owner.useNoBackupDirectory) {
                val noBackup = File(
                    owner.context.noBackupFilesDir,
                    owner.databaseName,
                )
                OpenHelper(
                    owner.context,
                    noBackup.absolutePath,
                    DBRefHolder(),
                    owner.callback,
                )
            } else {
                OpenHelper(
                    owner.context,
                    owner.databaseName,
                    DBRefHolder(),
                    owner.callback,
                )
            }
            // Copies the flag the owner holds at this moment, so a value set through
            // setWriteAheadLoggingEnabled before first use still applies.
            helper.setWriteAheadLoggingEnabled(owner.writeAheadLogging)
            helper
        }

        // Registers the file as active, refusing a second store on the same file.
        1 -> {
            val file = (source as FileDataStore).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // The check and the add run under one lock, so two threads cannot both pass the check
            // for the same path. A repeat path throws IllegalStateException.
            synchronized(FileDataStore.activeFilesLock) {
                val activeFiles = FileDataStore.activeFiles
                check(absolutePath !in activeFiles) {
                    "There are multiple DataStores active for the same file: $file. " +
                    "You should either maintain your DataStore as a singleton or confirm " +
                    "that there is no two DataStore's active on the same file (by confirming " +
                    "that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }

        2 -> {
            // Only SSLPeerUnverifiedException becomes an empty list; any other exception from the
            // supplier propagates.
            try {
                (source as Function0<*>).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
        }

        // Returns the ViewModel the owner's store holds under this key, creating it on the first
        // call. The class is looked up by name, so a missing class throws ClassNotFoundException
        // and a non-ViewModel class throws ClassCastException.
        3 -> ViewModelProvider(source as ViewModelStoreOwner)["androidx.lifecycle.internal.SavedStateHandlesVM", Class.forName("androidx.lifecycle.SavedStateHandlesVM").asSubclass(ViewModel::class.java)]

        // Accepts only files with the preferences_pb extension.
        4 -> {
            val file = (source as Function0<*>).invoke() as File
            // extension is the text after the last dot, so settings.preferences_pb passes and
            // settings.pb throws IllegalStateException.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension " +
                "for Preferences file: preferences_pb"
            }
            file
        }

        // Peer certificates of the handshake as X509 certificates.
        5 -> {
            // A null handshake throws NullPointerException, and any certificate that is not X509
            // fails the cast.
            val handshake = (source as SecureConnection).handshake!!
            handshake.peerCertificates.map { certificate -> certificate as X509Certificate }
        }

        6 -> DelegatingStore(source as DataStore<*>)

        // Compiles the statement's SQL on the writable database.
        else -> {
            val statement = source as SharedStatement
            val sql = statement.sql()
            val database = statement.database
            // Both preparation calls run, in this order, before the SQL is compiled on the
            // writable database.
            database.prepareAccess()
            database.prepareWrite()
            database.openHelper().getWritableDatabase().compile(sql)
        }
    }
}

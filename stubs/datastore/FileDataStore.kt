// Stand-in for DataStore's SingleProcessDataStore (its file producer and the set of active files), named by
// db/sqlite/DatabaseLambda.kt.
package datastore

import java.io.File

class FileDataStore(val produceFile: () -> File) {
    companion object {
        val activeFiles = mutableSetOf<String>()
        val activeFilesLock = Any()
    }
}

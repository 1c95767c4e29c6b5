// Stand-in for a WorkManager DAO's Room EntityInsertionAdapter, built by app/connectivity/ConnectivityTracker.kt.
package workdao

import androidx.room.RoomDatabase

class EntityInsertionAdapter(val database: RoomDatabase, val kind: Int)

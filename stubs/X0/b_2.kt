// Stand-in for a WorkManager DAO's Room EntityInsertionAdapter, built by app/connectivity/ConnectivityTracker.kt.
package X0

import androidx.room.RoomDatabase

class b_2(val database: RoomDatabase, val kind: Int)

// Stand-in for a WorkManager DAO's Room SharedSQLiteStatement, built by app/connectivity/ConnectivityTracker.kt.
package E2

import androidx.room.RoomDatabase

class b_2(val database: RoomDatabase, val kind: Int)

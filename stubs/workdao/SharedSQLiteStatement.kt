// Stand-in for a WorkManager DAO's Room SharedSQLiteStatement, built by app/connectivity/ConnectivityTracker.kt.
package workdao

import androidx.room.RoomDatabase

class SharedSQLiteStatement(val database: RoomDatabase, val kind: Int)

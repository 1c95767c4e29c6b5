// Stand-in for Firebase Crashlytics' internal Logger (f = debug, g = warning), used by the event-logger kind of
// app/connectivity/ConnectivityTracker.kt; it writes to Android's log.
package i4

import android.util.Log

class c_2 {
    fun f(msg: String) {
        Log.d("FirebaseCrashlytics", msg)
    }

    fun g(msg: String, t: Throwable?) {
        Log.w("FirebaseCrashlytics", msg, t)
    }

    companion object {
        @JvmField
        val a = c_2()
    }
}

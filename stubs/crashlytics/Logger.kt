// Stand-in for Firebase Crashlytics' internal Logger, used by the event-logger kind of
// app/connectivity/ConnectivityTracker.kt; it writes to Android's log.
package crashlytics

import android.util.Log

class Logger {
    fun d(msg: String) {
        Log.d("FirebaseCrashlytics", msg)
    }

    fun w(msg: String, t: Throwable?) {
        Log.w("FirebaseCrashlytics", msg, t)
    }

    companion object {
        @JvmField
        val DEFAULT_LOGGER = Logger()
    }
}

// Stand-ins for Firebase Crashlytics' AnalyticsEventLogger and AnalyticsEventReceiver, which
// app/connectivity/ConnectivityTracker.kt implements.
package crashlytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun logEvent(bundle: Bundle?)
}

interface AnalyticsEventReceiver {
    fun onEvent(bundle: Bundle?, name: String?)
}

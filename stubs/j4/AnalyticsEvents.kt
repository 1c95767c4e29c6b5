// Stand-ins for Firebase Crashlytics' AnalyticsEventLogger (j) and AnalyticsEventReceiver (d), which
// app/connectivity/ConnectivityTracker.kt implements.
package j4

import android.os.Bundle

interface a_2 {
    fun j(bundle: Bundle?)
}

interface b_2 {
    fun d(bundle: Bundle?, name: String?)
}

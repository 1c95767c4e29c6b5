// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger, which app/connectivity/ConnectivityTracker.kt wraps.
package l1

interface c_2 : j4.a_2

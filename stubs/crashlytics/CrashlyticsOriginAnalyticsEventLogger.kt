// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger, which app/connectivity/ConnectivityTracker.kt wraps.
package crashlytics

interface CrashlyticsOriginAnalyticsEventLogger : AnalyticsEventLogger

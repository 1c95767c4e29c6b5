// Stand-in for Firebase Sessions' service connection held by app/connectivity/ConnectivityTracker.kt.
package firebasesessions

class SessionServiceConnection(val client: Any?, val kind: Int)

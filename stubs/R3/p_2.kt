// Stand-in for Firebase Sessions' service connection held by app/connectivity/ConnectivityTracker.kt.
package R3

class p_2(val client: Any?, val kind: Int)

// Stand-in for OkHttp's RealCall.AsyncCall (its response callback, its calls-per-host counter and its call, whose
// client's dispatcher is app/connectivity/ConnectivityTracker.kt), as the dispatcher kind of that class drives it.
package dispatcher

import app.connectivity.ConnectivityTracker
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

abstract class AsyncCall(@JvmField val responseCallback: okhttp3.Callback, @JvmField val call: RealCall) : Runnable {
    @JvmField
    val callsPerHost = AtomicInteger(0)

    abstract class RealCall(@JvmField val client: Client) : okhttp3.Call {
        abstract fun noMoreExchanges(e: IOException?): IOException?
    }

    class Client(@JvmField val dispatcher: ConnectivityTracker)
}

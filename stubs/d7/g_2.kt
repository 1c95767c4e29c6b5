// Stand-in for OkHttp's RealCall.AsyncCall (b = response callback, c = calls per host, d = its call, whose client's
// dispatcher is d.b.b) as the dispatcher kind of app/connectivity/ConnectivityTracker.kt drives it.
package d7

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

abstract class g_2(@JvmField val b: okhttp3.Callback, @JvmField val d: Call) : Runnable {
    @JvmField
    val c = AtomicInteger(0)

    abstract class Call(@JvmField val b: Client) : okhttp3.Call {
        abstract fun i(e: IOException?): IOException?
    }

    class Client(@JvmField val b: Any)
}

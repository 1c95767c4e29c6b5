/*
 * Holds four untyped slots whose contents are fixed by a kind code chosen in the constructors.
 * Depending on the kind, the slots serve as a WorkManager tracker holder, a network and signal
 * reader, a call dispatcher, a bounded message queue, an analytics event waiter, an emoji metadata
 * index, or a view binding. Methods cast the slots to the types their kind stores, so calling one
 * on the wrong kind fails at the cast. The dispatcher methods share the kind 5 deques:
 * promoteAndExecute moves calls from second to third under the object lock and runs them outside
 * it, and finished removes a call and promotes again. logEvent and onEvent share the latch in
 * fourth, which logEvent creates before logging and clears after waiting.
 */
package app.connectivity

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.telephony.CellInfo
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pools
import androidx.viewbinding.ViewBinding
import androidx.work.impl.WorkDatabase_Impl
import app.sensor.SystemServiceSupplier
import com.google.android.material.card.MaterialCardView
import crashlytics.AnalyticsEventLogger
import crashlytics.AnalyticsEventReceiver
import crashlytics.CrashlyticsOriginAnalyticsEventLogger
import crashlytics.Logger
import dispatcher.AsyncCall
import emoji.Node
import emoji.Table
import emoji.TypefaceEmojiRasterizer
import firebasesessions.SendLifecycleEvents
import firebasesessions.SessionServiceConnection
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workdao.EntityInsertionAdapter
import workdao.SharedSQLiteStatement

// The meaning of the four object slots depends on the kind chosen at construction.
class ConnectivityTracker : AnalyticsEventReceiver, AnalyticsEventLogger, ViewBinding {
    /**
     * getRoot is the only method that reads this; every other method assumes the caller picked a
     * matching kind.
     */
    @JvmField
    val kind: Int

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var first: Any? = null

    /**
     * Stores the slots exactly as given, for kinds such as 10 and 11 that no dedicated constructor
     * fills.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    companion object {
        /**
         * Set once by getInstance and reused for the life of the process.
         */
        @JvmField
        var instance: ConnectivityTracker? = null

        /**
         * Filters by what, then keeps the largest getWhen; for example, two matches at 100 and 250
         * return the one at 250, and no match returns null.
         */
        @JvmStatic
        fun latestMessage(tracker: ConnectivityTracker, messages: ArrayList<Message>, what: Int): Message? =
            messages.filter { it.what == what }.maxByOrNull { it.getWhen() }

        // Strongest reported level in dBm, or -1 when none is known.
        @JvmStatic
        fun signalDbm(tracker: ConnectivityTracker, strength: SignalStrength): Int {
            var dbm = -1
            // From Q on, every cell technology's strength is compared, so the strongest radio
            // wins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // maxOrNull returns null when no level is available, which leaves the result at -1.
                val strongest = strength.cellSignalStrengths.map { it.dbm }.filter { it != CellInfo.UNAVAILABLE }.maxOrNull()
                if (strongest != null) {
                    dbm = strongest
                }
            } else if (strength.isGsm) {
                val gsmSignalStrength = strength.gsmSignalStrength
                // 99 means the GSM level is unknown
                if (gsmSignalStrength != 99) {
                    // Converts the GSM level to dBm, so a level of 20 gives 20 * 2 - 113 = -73.
                    dbm = gsmSignalStrength * 2 - 113
                }
            } else {
                // Other pre-Q radios use the CDMA reading unchanged.
                dbm = strength.cdmaDbm
            }
            return dbm
        }

        @JvmStatic
        fun isOnCellular(tracker: ConnectivityTracker): Boolean {
            // Only kind 3 keeps a ConnectivityManager in second.
            val connectivityManager = tracker.second as ConnectivityManager
            var cellular = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A null active network, or null capabilities, leaves the result false.
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    val hasCellular = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    if (hasCellular != null) {
                        cellular = hasCellular
                    }
                }
            } else {
                // Before M, the legacy NetworkInfo must be mobile, connected and available all at
                // once.
                val info = connectivityManager.activeNetworkInfo
                if (info != null && info.type == ConnectivityManager.TYPE_MOBILE && info.isConnected && info.isAvailable) {
                    cellular = true
                }
            }
            return cellular
        }

        /**
         * Synchronized, so concurrent first calls still build only one tracker; later calls ignore
         * their arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: androidx.work.impl.utils.taskexecutor.TaskExecutor): ConnectivityTracker {
            if (instance == null) {
                // Kind 0 leaves all slots empty, and they are filled here with the application
                // context so no activity is held.
                val tracker = ConnectivityTracker(0)
                val applicationContext = context.applicationContext
                tracker.first = androidx.work.impl.constraints.trackers.BatteryChargingTracker(applicationContext, taskExecutor)
                tracker.second = androidx.work.impl.constraints.trackers.BatteryNotLowTracker(applicationContext, taskExecutor)
                tracker.third = androidx.work.impl.constraints.trackers.NetworkStateTracker(applicationContext, taskExecutor)
                tracker.fourth = androidx.work.impl.constraints.trackers.StorageNotLowTracker(applicationContext, taskExecutor)
                instance = tracker
            }
            return instance!!
        }

        @JvmStatic
        fun describeSignal(dbm: Int): String = when {
            // Bounds are inclusive, so -50 is strong; -65 fails the -60 test and passes -70,
            // giving "Fair signal".
            dbm >= -50 -> "Strong signal"
            dbm >= -60 -> "Good signal"
            dbm >= -70 -> "Fair signal"
            dbm >= -80 -> "Weak signal"
            else -> "Very weak signal"
        }
    }

    /**
     * Kind 10 roots at a ConstraintLayout and every other kind at a MaterialCardView; the cast
     * fails if first holds neither.
     */
    override fun getRoot(): View = when (kind) {
        10 -> first as ConstraintLayout
        else -> first as MaterialCardView
    }

    override fun onEvent(bundle: Bundle?, name: String?) {
        // The latch is null whenever no logEvent call is waiting.
        val latch = fourth as CountDownLatch?
        if (latch == null) {
            return
        }
        // Only the _ae event releases the waiter in logEvent.
        if ("_ae" == name) {
            latch.countDown()
        }
    }

    // Depth-first visit that appends each node after its dependencies.
    fun visit(node: Any?, result: ArrayList<Any?>, inProgress: HashSet<Any?>) {
        // A node already placed is skipped, so shared dependencies appear once.
        if (result.contains(node)) {
            return
        }
        // Reaching a node that is still on the current path means a cycle, for example A to B to
        // A.
        if (inProgress.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        inProgress.add(node)
        // Reads kind 1's map from node to its dependency list; a node with no entry is a leaf.
        @Suppress("UNCHECKED_CAST")
        val deps = (second as SimpleArrayMap<*, *>).get(node) as ArrayList<Any?>?
        if (deps != null) {
            for (index in 0 until deps.size) {
                visit(deps[index], result, inProgress)
            }
        }
        // The node is added only after all its dependencies, so A depending on B, which depends on
        // C, yields C, B, A.
        inProgress.remove(node)
        result.add(node)
    }

    @Synchronized
    fun executorService(): ExecutorService {
        // Built lazily under the lock so only one pool is ever created.
        if ((first as ThreadPoolExecutor?) == null) {
            // Removes the suffix from the class name, giving "OkHttp Dispatcher".
            val name = okhttp3.OkHttpClient::class.java.simpleName.removeSuffix("Client") + " Dispatcher"
            val threadFactory = okhttp3.internal.threadFactory(name, false)
            // No core threads, no thread cap and a 60-second idle timeout; the SynchronousQueue
            // hands each task straight to a thread instead of queueing it.
            first = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
        }
        return (first as ThreadPoolExecutor?)!!
    }

    fun finished(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            // A call missing from the deque means it was finished twice or never started.
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Runs outside the lock because promoteAndExecute takes it itself and then executes calls.
        promoteAndExecute()
    }

    @Suppress("UNCHECKED_CAST")
    fun finished(call: AsyncCall) {
        // Frees this call's slot in the per-counter limit before waiting calls are promoted.
        call.callsPerHost.decrementAndGet()
        finished(third as ArrayDeque<Any?>, call)
    }

    override fun logEvent(bundle: Bundle?) {
        // Locks on kind 8's private object, so only one event waits at a time and the latch is not
        // replaced mid-wait.
        synchronized(third!!) {
            val logger = Logger.DEFAULT_LOGGER
            logger.d("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch must exist before the event is logged, because onEvent counts it down from the
            // listener callback.
            fourth = CountDownLatch(1)
            (first as CrashlyticsOriginAnalyticsEventLogger).logEvent(bundle)
            logger.d("Awaiting app exception callback from Analytics...")
            try {
                // Waits at most 500 of the unit passed at construction and continues either way.
                if ((fourth as CountDownLatch).await(500, second as TimeUnit)) {
                    logger.d("App exception callback received from Analytics listener.")
                } else {
                    logger.w("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null,
                )
            }
            // Clearing the latch makes a late callback hit the null check in onEvent, so it is ignored.
            fourth = null
        }
    }

    /**
     * The first read resolves the lazy supplier; later reads reuse the same manager.
     */
    fun telephonyManager(): TelephonyManager = (third as Lazy<*>).value as TelephonyManager

    // Kind 3 under the names the signal readers in app/sensor use.
    val context: Context get() = first as Context
    val manager: ConnectivityManager get() = second as ConnectivityManager
    val telephonyManager: TelephonyManager get() = telephonyManager()
    @Suppress("UNCHECKED_CAST")
    val wifiManager: Lazy<WifiManager> get() = fourth as Lazy<WifiManager>
    /**
     * Both delegate to the companion functions, passing this tracker.
     */
    fun isCellularConnected(): Boolean = isOnCellular(this)
    fun getSignalDbm(strength: SignalStrength): Int = signalDbm(this, strength)

    // Kind 11 (a weather row) under the names app/ui/adapters/WeatherAdapter.kt reads (textTemp's id sorts first).
    val imageIcon: Any? get() = second
    val textTemp: Any? get() = third
    val textTime: Any? get() = fourth

    @Suppress("UNCHECKED_CAST")
    fun promoteAndExecute() {
        // Calls are collected under the lock and run after it is released, so execute never runs
        // while the lock is held.
        val executableCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            // second holds waiting calls and third holds running async calls.
            val iterator = (second as ArrayDeque<*>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next() as AsyncCall
                // No more than 64 calls run at once, and at most 5 per call counter.
                if ((third as ArrayDeque<*>).size >= 64) {
                    break
                }
                // A call at its limit stays in the waiting deque and is retried on the next
                // promotion.
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (third as ArrayDeque<Any?>).add(asyncCall)
                }
            }
            runningCallsCount()
        }
        for (index in 0 until executableCalls.size) {
            val asyncCall = executableCalls[index]
            val executorService = executorService()
            val call = asyncCall.call
            try {
                try {
                    // On success, continue skips the finished call below; the call is finished
                    // later, when it completes.
                    executorService.execute(asyncCall)
                    continue
                } catch (e: RejectedExecutionException) {
                    // A rejected call fails with an InterruptedIOException whose cause is the
                    // rejection, and its callback receives the failure.
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    call.noMoreExchanges(ioException)
                    asyncCall.responseCallback.onFailure(call, ioException)
                }
            } catch (e: Throwable) {
                // Any other throwable still releases the call's slots before being rethrown.
                call.client.dispatcher.finished(asyncCall)
                throw e
            }
            // Reached only after a rejection, so the failed call leaves the running deque and the
            // next call can be promoted.
            call.client.dispatcher.finished(asyncCall)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueueMessage(message: Message) {
        // Kind 7's deque holds at most 20 messages.
        val queue = third as LinkedBlockingDeque<Message>
        // offer does not block, so a message arriving when the deque is full is logged and
        // dropped.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
        }
    }

    @Synchronized
    fun runningCallsCount(): Int = (third as ArrayDeque<*>).size + (fourth as ArrayDeque<*>).size

    @Suppress("UNCHECKED_CAST")
    fun sendMessage(messageCode: Int) {
        // Draining first sends the backlog together with the new message, in queue order.
        val messages = ArrayList<Message>()
        (third as LinkedBlockingDeque<Message>).drainTo(messages)
        // The new message carries the code with both arguments set to 0.
        messages.add(Message.obtain(null, messageCode, 0, 0))
        // Requires kind 7, whose first slot is a coroutine context.
        CoroutineScope(first as kotlin.coroutines.CoroutineContext).launch(block = SendLifecycleEvents(this, messages, null))
    }

    /**
     * Kind 3, used for network and signal readings.
     */
    constructor(context: Context, connectivityManager: ConnectivityManager) {
        kind = 3
        first = context
        second = connectivityManager
        // Supplier index 0 supplies the telephony manager and index 1 the Wi-Fi manager; neither
        // is resolved until first read.
        third = lazy(SystemServiceSupplier(this, 0))
        fourth = lazy(SystemServiceSupplier(this, 1))
    }

    /**
     * Kind 4 binds one insertion adapter and two shared statements to the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 4
        first = database
        second = EntityInsertionAdapter(database, 4)
        third = SharedSQLiteStatement(database, 3)
        fourth = SharedSQLiteStatement(database, 4)
    }

    /**
     * Kinds other than 1, 2 and 5 start with every slot empty.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // Kind 1: a pool of up to 10 objects, the dependency map that visit reads, a list
                // and a set.
                first = Pools.SimplePool<Any>(10)
                second = SimpleArrayMap<Any?, Any?>(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            2 -> {
                first = ArrayMap<Any?, Any?>(0)
                second = SparseArray<Any?>()
                third = LongSparseArray<Any?>()
                fourth = ArrayMap<Any?, Any?>(0)
            }
            5 -> {
                // Kind 5: waiting calls, running async calls, and a third deque that
                // runningCallsCount adds to the running total.
                second = ArrayDeque<Any?>()
                third = ArrayDeque<Any?>()
                fourth = ArrayDeque<Any?>()
            }
            else -> {
            }
        }
    }

    /**
     * Kind 7 queues messages for sendMessage, which runs them in this context.
     */
    constructor(coroutineContext: kotlin.coroutines.CoroutineContext) {
        kind = 7
        first = coroutineContext
        third = LinkedBlockingDeque<Message>(20)
        fourth = SessionServiceConnection(this, 1)
    }

    constructor(eventLogger: CrashlyticsOriginAnalyticsEventLogger, timeUnit: TimeUnit) {
        kind = 8
        // A fresh object serves only as logEvent's lock.
        third = Any()
        first = eventLogger
        second = timeUnit
    }

    /**
     * Kind 6 indexes emoji metadata: a two-char slot per entry for its codepoint, and a node table
     * of entries.
     */
    constructor(typeface: Typeface, metadataList: Table) {
        kind = 6
        fourth = typeface
        first = metadataList
        third = Node(1024)
        // An offset of 0 means the field is absent, and the list is treated as empty.
        val listOffset = metadataList.fieldOffset(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.position
            // The int at the field is an offset relative to its own position, and the int it
            // points to is the entry count.
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry are enough for a codepoint that needs a surrogate pair.
        second = CharArray(listLength * 2)
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        // Store each entry's codepoint in the char table and register the entry in the node table.
        for (index in 0 until count) {
            // Each rasterizer reads the metadata of one entry by index through this tracker.
            val glyph = TypefaceEmojiRasterizer(this, index)
            val item = glyph.getMetadataItem()
            val codepointOffset = item.fieldOffset(4)
            // A missing codepoint field reads as 0.
            val codepoint = if (codepointOffset != 0) (item.buffer as ByteBuffer).getInt(codepointOffset + item.position) else 0
            // Entry 3 writes its codepoint at chars 6 and 7; a codepoint that fits in one char
            // leaves the second char as 0.
            val charIndex = index * 2
            Character.toChars(codepoint, second as CharArray, charIndex)
            // Throws IllegalArgumentException for an entry with no codepoints, which stops
            // construction.
            androidx.core.util.Preconditions.checkArgument(glyph.getCodepointsLength() > 0, "invalid metadata codepoint length")
            // The last codepoint index, so an entry of 2 codepoints is registered over 0 to 1.
            val end = glyph.getCodepointsLength() - 1
            (third as Node).put(glyph, 0, end)
        }
    }
}

// Stand-in for a disk LRU cache's journal state (k = journal writer, m = redundant operations), as the cleanup kind of
// app/room/BillingTask.kt drives it.
package s1

open class c_2 {
    @JvmField
    var k: Any? = null

    @JvmField
    var m = 0

    // Trims the cache to its size limit; this stand-in holds no entries.
    fun E() {}

    // The journal is rebuilt once it holds 2000 redundant operations.
    fun t(): Boolean = m >= 2000

    fun y() {}
}

// Stand-in for a disk LRU cache's journal state, as the cleanup kind of app/room/BillingTask.kt drives it.
package disklrucache

open class DiskLruCache {
    @JvmField
    var journalWriter: Any? = null

    @JvmField
    var redundantOpCount = 0

    // Trims the cache to its size limit; this stand-in holds no entries.
    fun trimToSize() {}

    // The journal is rebuilt once it holds 2000 redundant operations.
    fun journalRebuildRequired(): Boolean = redundantOpCount >= 2000

    fun rebuildJournal() {}
}

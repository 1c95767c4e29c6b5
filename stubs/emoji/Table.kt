// Stand-in for emoji2's flatbuffer Table (its buffer, its position in it, and a field's offset read from the
// vtable), read by app/connectivity/ConnectivityTracker.kt.
package emoji

import java.nio.ByteBuffer

open class Table(@JvmField var buffer: ByteBuffer? = null, @JvmField var position: Int = 0) {
    fun fieldOffset(vtableOffset: Int): Int {
        val buffer = buffer!!
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}

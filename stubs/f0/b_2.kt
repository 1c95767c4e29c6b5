// Stand-in for emoji2's flatbuffer Table (f = buffer, b = position, a = field offset from the vtable), read by
// app/connectivity/ConnectivityTracker.kt.
package f0

import java.nio.ByteBuffer

open class b_2(@JvmField var f: ByteBuffer? = null, @JvmField var b: Int = 0) {
    fun a(vtableOffset: Int): Int {
        val buffer = f!!
        val vtable = b - buffer.getInt(b)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}

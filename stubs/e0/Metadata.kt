// Stand-ins for emoji2's MetadataRepo.Node (p_2) and TypefaceEmojiRasterizer (s_2), as the metadata kind of
// app/connectivity/ConnectivityTracker.kt builds them.
package e0

import f0.b_2
import java.nio.ByteBuffer

class p_2(size: Int) {
    val entries = ArrayList<s_2>(size)

    fun a(glyph: s_2, start: Int, end: Int) {
        entries.add(glyph)
    }
}

class s_2(private val repo: Any, private val index: Int) {
    // The index-th item of the metadata list the repo holds in its field first (vector field 6).
    fun c(): b_2 {
        val list = repo.javaClass.getField("first").get(repo) as b_2
        val buffer = list.f!!
        val vector = list.a(6) + list.b
        val element = vector + buffer.getInt(vector) + 4 + index * 4
        return b_2(buffer, element + buffer.getInt(element))
    }

    // Number of codepoints of the item (vector field 16).
    fun b(): Int {
        val item = c()
        val offset = item.a(16)
        val buffer: ByteBuffer = item.f!!
        return if (offset == 0) 0 else buffer.getInt(offset + item.b + buffer.getInt(offset + item.b))
    }
}

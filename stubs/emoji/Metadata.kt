// Stand-ins for emoji2's MetadataRepo.Node and TypefaceEmojiRasterizer, as the metadata kind of
// app/connectivity/ConnectivityTracker.kt builds them.
package emoji

import app.connectivity.ConnectivityTracker
import java.nio.ByteBuffer

class Node(size: Int) {
    val entries = ArrayList<TypefaceEmojiRasterizer>(size)

    fun put(rasterizer: TypefaceEmojiRasterizer, start: Int, end: Int) {
        entries.add(rasterizer)
    }
}

class TypefaceEmojiRasterizer(private val repo: ConnectivityTracker, private val index: Int) {
    // The index-th item of the metadata list the repo holds in its field first (vector field 6).
    fun getMetadataItem(): Table {
        val list = repo.first as Table
        val buffer = list.buffer!!
        val vector = list.fieldOffset(6) + list.position
        val element = vector + buffer.getInt(vector) + 4 + index * 4
        return Table(buffer, element + buffer.getInt(element))
    }

    // Number of codepoints of the item (vector field 16).
    fun getCodepointsLength(): Int {
        val item = getMetadataItem()
        val offset = item.fieldOffset(16)
        val buffer: ByteBuffer = item.buffer!!
        return if (offset == 0) 0 else buffer.getInt(offset + item.position + buffer.getInt(offset + item.position))
    }
}

// Stand-in for Glide's ByteBufferRewinder, built by app/loader/ByteBufferFdFactory.java.
package rewind;

import com.bumptech.glide.load.data.g_2;

import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements g_2 {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}

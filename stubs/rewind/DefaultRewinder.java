// Stand-in for Glide's DataRewinderRegistry.DefaultRewinder (private there), built by app/loader/ByteBufferFdFactory.java:
// holds the data it was built for.
package rewind;

import com.bumptech.glide.load.data.DataRewinder;

public final class DefaultRewinder implements DataRewinder {
    public final Object data;

    public DefaultRewinder(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}

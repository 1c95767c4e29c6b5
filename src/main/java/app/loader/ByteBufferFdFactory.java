/*
 * Glide DataRewinder.Factory whose kind picks the data it handles: 0 wraps ByteBuffers in
 * ByteBufferRewinder, 1 wraps any object in DefaultRewinder, and every other kind wraps
 * ParcelFileDescriptors in ParcelFileDescriptorRewinder.
 */
package app.loader;

import rewind.DefaultRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferFdFactory implements DataRewinder.Factory {
    public final int kind;

    public ByteBufferFdFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 reports no data class and throws here, although build still accepts any
                // object for that kind.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object data) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if data does not match the type that getDataClass()
                // reports for this kind.
                ByteBuffer byteBuffer = (ByteBuffer) data;
                return new ByteBufferRewinder(byteBuffer);
            }
            case 1:
                return new DefaultRewinder(data);
            default: {
                // Same cast rule as kind 0: data must be a ParcelFileDescriptor or this throws.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) data;
                return new ParcelFileDescriptorRewinder(descriptor);
            }
        }
    }
}

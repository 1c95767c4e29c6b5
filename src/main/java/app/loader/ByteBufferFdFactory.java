package app.loader;

import rewind.ByteBufferRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

/**
 * kind chooses the data type: 0 for ByteBuffer, and any value other than 0 or 1 for
 * ParcelFileDescriptor.
 */
public final class ByteBufferFdFactory implements f_2 {
    public final int kind;

    public ByteBufferFdFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final g_2 b(Object data) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if data does not match the type that a()
                // reports for this kind.
                ByteBuffer byteBuffer = (ByteBuffer) data;
                ByteBufferRewinder buffer = new ByteBufferRewinder(byteBuffer);
                return buffer;
            }
            case 1:
                return new h_2(data);
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) data;
                return new h_2(descriptor);
            }
        }
    }
}

// Stand-in for Glide's DefaultRewinder / ParcelFileDescriptorRewinder: holds the data it was built for.
package com.bumptech.glide.load.data;

public final class h_2 implements g_2 {
    public final Object data;

    public h_2(Object data) {
        this.data = data;
    }
}

// Stand-in for Glide's DataRewinder.Factory (a = getDataClass, b = build), implemented by app/loader/ByteBufferFdFactory.java.
package com.bumptech.glide.load.data;

public interface f_2 {
    Class a();

    g_2 b(Object data);
}

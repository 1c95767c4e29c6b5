// Stand-in for Glide's DataRewinder, the type app/loader/ByteBufferFdFactory.java builds.
package com.bumptech.glide.load.data;

public interface g_2 {
}

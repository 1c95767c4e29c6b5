// Stand-in for Glide's Option.EMPTY_UPDATER: an option whose value does not enter the cache key.
package hashing;

import java.security.MessageDigest;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class DefaultUpdater implements CacheKeyUpdater {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}

/*
 * Named option with a default value and a CacheKeyUpdater that writes its value into a disk-cache
 * digest. Only the key defines identity, so equals and hashCode ignore the default value and the
 * hasher.
 */
package options;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import hashing.DefaultUpdater;

public final class Option {
    public static final DefaultUpdater DEFAULT_HASHER = new DefaultUpdater();
    public final String key;
    public final Object defaultValue;
    public final CacheKeyUpdater valueHasher;
    /**
     * Filled lazily by Options.updateDiskCacheKey. Concurrent callers may each encode it, but readers
     * always see a complete array.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(String key, Object defaultValue, CacheKeyUpdater valueHasher) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.valueHasher = valueHasher;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * Uses the shared DEFAULT_HASHER. Note the argument order, default first and key second, which
     * is the reverse of the constructor.
     */
    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_HASHER);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }
}

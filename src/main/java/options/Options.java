/*
 * Set of option values that serves as a Glide Key. updateDiskCacheKey feeds each stored option's
 * key bytes and value into the digest, in map index order, through that option's own hasher.
 * getValue returns the stored value or else the option's default. equals and hashCode delegate to
 * the map.
 */
package options;

import collections.SimpleArrayMap;

import maps.OptionsArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option.CacheKeyUpdater;

import java.security.MessageDigest;

public final class Options implements Key {
    public final OptionsArrayMap values = new OptionsArrayMap(0);

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size; i++) {
            final Option option = (Option)this.values.keyAt(i);
            final Object value = this.values.valueAt(i);
            final CacheKeyUpdater valueHasher = option.valueHasher;
            if (option.cachedKeyBytes == null) {
                // Encodes the key with Key.CHARSET once and keeps it on the Option; later calls
                // reuse those bytes.
                option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            valueHasher.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    public final Object getValue(final Option option) {
        final SimpleArrayMap values = this.values;
        // The containsKey check keeps a stored null apart from an absent option. A stored null is
        // returned as null, and only an absent option falls back to the default.
        if (values.containsKey(option)) {
            return values.get(option);
        }
        return option.defaultValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}

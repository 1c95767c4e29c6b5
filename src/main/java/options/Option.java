package options;

import android.text.TextUtils;

import hashing.DefaultUpdater;

/**
 * An option is identified by its key alone: equals and hashCode ignore the default value and the
 * hasher.
 */
public final class Option {
    public static final DefaultUpdater DEFAULT_HASHER = new DefaultUpdater();
    public final String key;
    public final Object value;
    public final Updater valueHasher;
    /**
     * Filled lazily by Options.updateDigest. Concurrent callers may each encode it, but readers
     * always see a complete array.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(String key, Object value, Updater valueHasher) {
        // Null and empty keys are both rejected.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.valueHasher = valueHasher;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public static Option of(Object t, String key) {
        return new Option(key, t, DEFAULT_HASHER);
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

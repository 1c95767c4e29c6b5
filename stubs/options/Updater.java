// Stand-in for Glide's Option.CacheKeyUpdater, named by options/Option.java and options/Options.java.
package options;

import java.security.MessageDigest;

public interface Updater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}

// Stand-in for Glide's com.bumptech.glide.load.Key, implemented by options/Options.java.
package options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}

// Stand-in for Material's MaterialAttributes.resolveBoolean (arguments in the order app/theme/ThemeAttributes.java
// passes them); hands on to Material.
package util;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeUtils {
    public static boolean resolveBoolean(Context context, boolean defaultValue, int attributeResId) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}

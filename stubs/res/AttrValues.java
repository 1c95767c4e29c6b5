// Stand-in for Material's MaterialColors.getColor(context, attr, default), named by app/theme/ThemeAttributes.java;
// hands on to Material.
package res;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class AttrValues {
    public static int resolveInt(Context context, int attributeResId, int defaultValue) {
        return MaterialColors.getColor(context, attributeResId, defaultValue);
    }
}

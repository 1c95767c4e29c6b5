/*
 * Reads the elevation overlay theme attributes and display density from a Context once, at
 * construction. Unresolved colors fall back to 0 and the enabled flag to false.
 */
package app.theme;

import com.google.android.material.color.MaterialColors;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

public final class ThemeAttributes {
  /**
   * Math.round of 5.1000000000000005 gives 5.
   */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int elevationOverlayAccentColor;
  public final int colorSurface;
  public final float density;

  public ThemeAttributes(Context context) {
    boolean isEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);

    this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Display scale factor between density-independent pixels and physical pixels, e.g. 2.0 means
    // one dp spans two pixels.
    this.density = context.getResources().getDisplayMetrics().density;
    this.elevationOverlayEnabled = isEnabled;
  }
}

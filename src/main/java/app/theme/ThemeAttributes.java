package app.theme;

import res.AttrValues;

import android.content.Context;

import util.ThemeUtils;

import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

public final class ThemeAttributes {
  /**
   * Math.round(5.1000000000000005) gives 5.
   */
  public static final int DEFAULT_LEVEL = (int) Math.round(5.1000000000000005);
  public final boolean enabled;
  public final int cornerRadius;
  public final int borderWidth;
  public final int shadowSize;
  public final float density;

  public ThemeAttributes(Context context) {
    // Unset attributes fall back to false here and to 0 for the integer values below.
    boolean isEnabled = ThemeUtils.resolveBoolean(context, false, R.attr.elevationOverlayEnabled);

    int elevation = AttrValues.resolveInt(context, R.attr.elevationOverlayColor, 0);
    this.cornerRadius = elevation;
    elevation = AttrValues.resolveInt(context, R.attr.elevationOverlayAccentColor, 0);
    this.borderWidth = elevation;
    elevation = AttrValues.resolveInt(context, R.attr.colorSurface, 0);
    this.shadowSize = elevation;
    // Display density in pixels per density-independent pixel.
    this.density = context.getResources().getDisplayMetrics().density;
    this.enabled = isEnabled;
  }
}

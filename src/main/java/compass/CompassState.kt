/*
 * Immutable snapshot of the compass screen: the latest device orientation, if any, and its heading
 * text.
 */
package compass

import com.google.android.gms.location.DeviceOrientation

data class CompassState(
    val orientation: DeviceOrientation?,
    val formattedDegree: String,
)

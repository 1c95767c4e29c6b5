/*
 * Holds the sensor info screen's eleven text views, one per reading, plus a close image and a
 * container LinearLayout, all given to the constructor ready-made. The class registers no sensor
 * listener and writes no text. Whatever updates the readings holds this binding and sets each text
 * view itself.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the sensor info screen (activity_sensor_info). */
public final class SensorInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout container;
    public final MaterialTextView accelerometerText;
    public final MaterialTextView barometerText;
    public final MaterialTextView dataSignalText;
    public final MaterialTextView gravityText;
    public final ShapeableImageView closeButton;
    public final MaterialTextView gyroscopeText;
    public final MaterialTextView lightText;
    public final MaterialTextView locationText;
    public final MaterialTextView magnetometerText;
    public final MaterialTextView proximityText;
    public final MaterialTextView rotationText;
    public final MaterialTextView wifiSignalText;

    /**
     * Eleven MaterialTextView parameters share one type, with closeButton placed between
     * gravityText and gyroscopeText. A view passed one slot off still compiles and lands in the
     * neighbouring field, for example the barometer's view stored as accelerometerText.
     */
    public SensorInfoBinding(ConstraintLayout rootView, LinearLayout container, MaterialTextView accelerometerText, MaterialTextView barometerText, MaterialTextView dataSignalText, MaterialTextView gravityText, ShapeableImageView closeButton, MaterialTextView gyroscopeText, MaterialTextView lightText, MaterialTextView locationText, MaterialTextView magnetometerText, MaterialTextView proximityText, MaterialTextView rotationText, MaterialTextView wifiSignalText) {
        this.rootView = rootView;
        this.container = container;
        this.accelerometerText = accelerometerText;
        this.barometerText = barometerText;
        this.dataSignalText = dataSignalText;
        this.gravityText = gravityText;
        this.closeButton = closeButton;
        this.gyroscopeText = gyroscopeText;
        this.lightText = lightText;
        this.locationText = locationText;
        this.magnetometerText = magnetometerText;
        this.proximityText = proximityText;
        this.rotationText = rotationText;
        this.wifiSignalText = wifiSignalText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the compass screen's views, all passed in already resolved, so the screen reaches each one
 * through a public final field instead of calling findViewById. Nothing here inflates, listens or
 * changes a view; the class only keeps references, and getRoot returns the ConstraintLayout at the
 * top of the layout.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the compass screen (activity_compass). */
public final class CompassBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout myAdsLayoutId;
    public final ShapeableImageView backButton;
    public final ShapeableImageView compassIcon;
    public final FragmentContainerView mapContainer;
    public final MaterialTextView sensorGaugeMidCard;
    public final MaterialTextView sensorGaugeTopCard;
    public final MaterialTextView nightBg;
    public final MaterialTextView locationTextView;
    public final MaterialTextView centerTV;

    /**
     * Arguments bind by position only. Four MaterialTextView parameters sit in a row, from
     * sensorGaugeMidCard to centerTV, so swapping two of them still compiles but stores each view
     * under the other's field.
     */
    public CompassBinding(ConstraintLayout rootView, LinearLayout myAdsLayoutId, ShapeableImageView backButton, ShapeableImageView compassIcon, FragmentContainerView mapContainer, MaterialTextView sensorGaugeMidCard, MaterialTextView sensorGaugeTopCard, MaterialTextView nightBg, MaterialTextView locationTextView, MaterialTextView centerTV) {
        this.rootView = rootView;
        this.myAdsLayoutId = myAdsLayoutId;
        this.backButton = backButton;
        this.compassIcon = compassIcon;
        this.mapContainer = mapContainer;
        this.sensorGaugeMidCard = sensorGaugeMidCard;
        this.sensorGaugeTopCard = sensorGaugeTopCard;
        this.nightBg = nightBg;
        this.locationTextView = locationTextView;
        this.centerTV = centerTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

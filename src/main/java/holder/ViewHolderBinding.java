/*
 * Binds one weather detail block, made of a label text and a value text, from an existing view
 * tree; there is no inflate method. bind looks up both texts and throws if either is missing. The
 * value text is stored under two field names.
 */
package holder;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of one weather detail block (layout_weather_info, included six times in activity_weather). */
public final class ViewHolderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialTextView infoLabel;
    public final MaterialTextView infoValue;
    public final MaterialTextView tvValue; // = infoValue, the name the weather screen reads

    /**
     * Private, so instances come only from bind after both texts are found.
     */
    private ViewHolderBinding(ConstraintLayout rootView, MaterialTextView infoLabel, MaterialTextView infoValue) {
        this.rootView = rootView;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
        this.tvValue = infoValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderBinding bind(View rootView) {
        MaterialTextView label = rootView.findViewById(R.id.info_label);
        MaterialTextView value = rootView.findViewById(R.id.info_value);
        // When both texts are missing, the label is checked first, so the message names
        // info_label.
        if (label == null || value == null) {
            int id = label == null ? R.id.info_label : R.id.info_value;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the block's root is not a ConstraintLayout.
        return new ViewHolderBinding((ConstraintLayout) rootView, label, value);
    }
}

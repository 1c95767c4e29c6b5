/*
 * Binds the rating sheet: inflate creates the layout, checks that the rating bar and rate button
 * exist, and builds the binding. It passes the root and rating bar to the bindings.DialogBinding
 * constructor and keeps its own root field, so getRoot returns the LinearLayout type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.viewbinding.ViewBinding;
import bindings.DialogBinding;
import com.google.android.material.button.MaterialButton;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the rating sheet (dialog_rating); its control is the RatingBar. */
public final class RatingDialogBinding extends DialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnRate;

    private RatingDialogBinding(LinearLayout rootView, RatingBar ratingBar, MaterialButton btnRate) {
        super(rootView, false, ratingBar, 0);
        this.rootView = rootView;
        this.btnRate = btnRate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RatingBar ratingBar = root.findViewById(R.id.rating_bar);
        MaterialButton btnRate = root.findViewById(R.id.btn_rate);
        if (ratingBar == null || btnRate == null) {
            // When both views are missing, the rating bar is checked first, so the message names
            // rating_bar.
            int id = ratingBar == null ? R.id.rating_bar : R.id.btn_rate;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new RatingDialogBinding((LinearLayout) root, ratingBar, btnRate);
    }
}

/*
 * Holds the parking reminder screen's views, passed in already found, with one conversion:
 * actionButton arrives as a plain View and is stored as a TextView. getRoot returns the
 * ConstraintLayout root.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the parking reminder screen (activity_parking_reminder). */
public final class ParkingReminderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout container;
    public final AppCompatButton cancelView;
    public final AppCompatButton saveButton;
    public final TextView actionButton;
    public final ShapeableImageView closeButton;
    public final MaterialTextView titleText;
    public final MaterialTextView input;

    public ParkingReminderBinding(ConstraintLayout rootView, LinearLayout container, AppCompatButton cancelView, AppCompatButton saveButton, View actionButton, ShapeableImageView closeButton, MaterialTextView titleText, MaterialTextView input) {
        this.rootView = rootView;
        this.container = container;
        this.cancelView = cancelView;
        this.saveButton = saveButton;
        // The downcast is checked at run time. A View that is not a TextView (or a subclass such
        // as Button) makes construction throw ClassCastException, while null passes through as
        // null.
        this.actionButton = (TextView) actionButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.input = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

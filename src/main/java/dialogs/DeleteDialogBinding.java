/*
 * Binds the delete confirmation layout (dialog_delete): an icon, a title, the no and yes labels
 * and a message. The inflate overloads create the tree, and bind looks up each view through need,
 * which throws for the first missing id.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the delete-area confirmation. */
public final class DeleteDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView symbol;
    public final MaterialTextView alertLabel;
    public final MaterialTextView removeNo;
    public final MaterialTextView removeYes;
    public final MaterialTextView alertMsg;

    /**
     * Private, so instances come only from bind once all five lookups have succeeded.
     */
    private DeleteDialogBinding(ConstraintLayout rootView, ShapeableImageView symbol, MaterialTextView alertLabel, MaterialTextView removeNo, MaterialTextView removeYes, MaterialTextView alertMsg) {
        this.rootView = rootView;
        this.symbol = symbol;
        this.alertLabel = alertLabel;
        this.removeNo = removeNo;
        this.removeYes = removeYes;
        this.alertMsg = alertMsg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container layout params are applied to the root.
     */
    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params while inflating, and the root is attached by hand
     * when asked. That path needs a non-null parent.
     */
    public static DeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static DeleteDialogBinding bind(View rootView) {
        // The order symbol, alert_label, remove_no, remove_yes, alert_msg decides which missing
        // view is reported first. A root that is not a ConstraintLayout fails the cast.
        return new DeleteDialogBinding((ConstraintLayout) rootView, need(rootView, R.id.symbol), need(rootView, R.id.alert_label), need(rootView, R.id.remove_no), need(rootView, R.id.remove_yes), need(rootView, R.id.alert_msg));
    }

    private static <T extends View> T need(View rootView, int id) {
        // findViewById yields null for an absent id, and the check below turns that into an
        // exception naming the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

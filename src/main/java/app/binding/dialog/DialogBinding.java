/*
 * Wraps the inflated parking-name dialog layout so callers reach its title, text field and two
 * buttons as typed fields. Inflation always goes through bind, which looks up every view once,
 * when the binding is built.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the parking name dialog. */
public final class DialogBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialTextView titleText;
    public final AppCompatEditText input;
    public final MaterialTextView cancelButton;
    public final MaterialTextView confirmButton;
    public final AppCompatEditText editName; // = input

    private DialogBinding(MaterialCardView rootView, MaterialTextView titleText, AppCompatEditText input, MaterialTextView cancelButton, MaterialTextView confirmButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.input = input;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // editName is the same AppCompatEditText object as input, so text read or set through
        // either name is the same text.
        this.editName = this.input;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets it supply layout parameters. The
        // view is then added by hand only when asked, so bind always receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.dialog_parking_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static DialogBinding bind(View rootView) {
        return new DialogBinding((MaterialCardView) rootView, need(rootView, R.id.title_text), need(rootView, R.id.input), need(rootView, R.id.cancel_button), need(rootView, R.id.confirm_button));
    }

    private static <T extends View> T need(View rootView, int id) {
        // findViewById searches the root and its descendants. The generic return type lets each
        // call site assign the result to its field type without a cast.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

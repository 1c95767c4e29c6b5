/*
 * Binds the theme chooser: inflate creates the view tree, bind looks up the three mode radio
 * buttons and the cancel and apply texts, and the constructor stores them. Each radio button is
 * also published under extra names, so callers written against different names reach the same
 * widgets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the theme chooser dialog. */
public final class ThemeDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialRadioButton rbLightMode;
    public final MaterialRadioButton rbDarkMode;
    public final MaterialRadioButton rbDefaultMode;
    public final MaterialTextView tvCancel;
    public final MaterialTextView tvApply;
    public final MaterialRadioButton radioLight; // = rbLightMode
    public final MaterialRadioButton radioDark; // = rbDarkMode
    public final MaterialRadioButton radioDefault; // = rbDefaultMode
    public final MaterialRadioButton firstOption; // = rbDarkMode
    public final MaterialRadioButton secondOption; // = rbLightMode
    public final MaterialRadioButton thirdOption; // = rbDefaultMode

    private ThemeDialogBinding(LinearLayout rootView, MaterialRadioButton rbLightMode, MaterialRadioButton rbDarkMode, MaterialRadioButton rbDefaultMode, MaterialTextView tvCancel, MaterialTextView tvApply) {
        this.rootView = rootView;
        this.rbLightMode = rbLightMode;
        this.rbDarkMode = rbDarkMode;
        this.rbDefaultMode = rbDefaultMode;
        this.tvCancel = tvCancel;
        this.tvApply = tvApply;
        // These aliases copy references, not views. Checking radioLight checks rbLightMode, and a
        // listener set through one name fires for the other.
        this.radioLight = this.rbLightMode;
        this.radioDark = this.rbDarkMode;
        this.radioDefault = this.rbDefaultMode;
        // The option aliases run in a different order from the fields above: firstOption is the
        // dark button and secondOption the light one. Code that walks the options by position
        // therefore sees dark, light, default.
        this.firstOption = this.rbDarkMode;
        this.secondOption = this.rbLightMode;
        this.thirdOption = this.rbDefaultMode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ThemeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThemeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static ThemeDialogBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the lookups run light, dark, default, cancel,
        // apply, and the first absent view in that order is the one named in the exception.
        return new ThemeDialogBinding((LinearLayout) rootView, need(rootView, R.id.rb_light_mode), need(rootView, R.id.rb_dark_mode), need(rootView, R.id.rb_default_mode), need(rootView, R.id.tv_cancel), need(rootView, R.id.tv_apply));
    }

    private static <T extends View> T need(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Holds the feedback screen's views. Eight are passed to the constructor, while the switch is
 * looked up by id under the ScrollView root as the binding is built. The five category check boxes
 * and the text box are independent fields, and nothing here reads or links their state.
 */
package viewbinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the feedback screen (activity_feedback). */
public final class FeedbackBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ShapeableImageView closeButton;
    public final AppCompatButton submitButton;
    public final MaterialCheckBox checkBoxBug;
    public final MaterialCheckBox checkBoxIdea;
    public final MaterialCheckBox checkBoxOther;
    public final MaterialCheckBox checkBoxQuestion;
    public final MaterialCheckBox checkBoxSuggestion;
    public final AppCompatEditText editText;
    public final SwitchCompat feedbackSwitch;

    /**
     * The five MaterialCheckBox parameters are adjacent, so passing them out of order compiles and
     * leaves, for example, the idea box stored as checkBoxBug.
     */
    public FeedbackBinding(ScrollView rootView, ShapeableImageView closeButton, AppCompatButton submitButton, MaterialCheckBox checkBoxBug, MaterialCheckBox checkBoxIdea, MaterialCheckBox checkBoxOther, MaterialCheckBox checkBoxQuestion, MaterialCheckBox checkBoxSuggestion, AppCompatEditText editText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.checkBoxBug = checkBoxBug;
        this.checkBoxIdea = checkBoxIdea;
        this.checkBoxOther = checkBoxOther;
        this.checkBoxQuestion = checkBoxQuestion;
        this.checkBoxSuggestion = checkBoxSuggestion;
        this.editText = editText;
        // findViewById searches the root and its descendants once, at this point. It returns null
        // when no view has R.id.feedback_switch. The generic result is cast to SwitchCompat on
        // assignment, so a view of another type under that id throws ClassCastException while the
        // binding is being constructed.
        this.feedbackSwitch = rootView.findViewById(R.id.feedback_switch);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

/*
 * Binds the app language layout once and hands out its root and five required views. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each view by id, and need
 * throws at the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the app language screen. */
public final class ActivityAppLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout adContainer;
    public final ShapeableImageView backButton;
    public final MaterialButton doneButton;
    public final RecyclerView languageList;
    public final AppCompatEditText searchInput;

    /**
     * Private, so the only way to get an instance is through inflate or bind, which have already
     * checked every view.
     */
    private ActivityAppLanguageBinding(ConstraintLayout rootView, LinearLayout adContainer, ShapeableImageView backButton, MaterialButton doneButton, RecyclerView languageList, AppCompatEditText searchInput) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.languageList = languageList;
        this.searchInput = searchInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static ActivityAppLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate without attaching, so the root gets layout params from it,
     * and it is added by hand afterwards. If attachToParent is true, parent must not be null.
     */
    public static ActivityAppLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static ActivityAppLanguageBinding bind(View rootView) {
        // The arguments are evaluated left to right, so if several views are missing, the error
        // names the ad container first. The cast throws ClassCastException when the root is not a
        // ConstraintLayout.
        return new ActivityAppLanguageBinding((ConstraintLayout) rootView, need(rootView, R.id.language_ad_container), need(rootView, R.id.back_button), need(rootView, R.id.done_button), need(rootView, R.id.language_list), need(rootView, R.id.search_input));
    }

    private static <T extends View> T need(View rootView, int id) {
        // findViewById searches the whole tree under rootView and returns null when no view has
        // the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

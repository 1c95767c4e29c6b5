/*
 * Holds the countries screen's five views plus its ConstraintLayout root, each given to the
 * constructor rather than looked up, and exposes them as public final fields. getRoot hands back
 * that root.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the countries screen (activity_countries). */
public final class CountriesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout adContainer;
    public final ShapeableImageView clearButton;
    public final MaterialButton doneButton;
    public final AppCompatEditText searchInput;
    /**
     * This class attaches no adapter or layout manager to the list; whatever uses the binding sets
     * them up.
     */
    public final RecyclerView recyclerView;

    public CountriesBinding(ConstraintLayout rootView, LinearLayout adContainer, ShapeableImageView clearButton, MaterialButton doneButton, AppCompatEditText searchInput, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.clearButton = clearButton;
        this.doneButton = doneButton;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

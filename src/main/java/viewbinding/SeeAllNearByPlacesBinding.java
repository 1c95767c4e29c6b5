/*
 * Holds the views of the screen listing all places of one nearby category: the header text, the
 * places RecyclerView, a back image and an ad LinearLayout, all passed in ready-made. Nothing is
 * inflated, found or wired here, and getRoot just returns the ConstraintLayout root.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the all places of one nearby category (activity_see_all_near_by_places). */
public final class SeeAllNearByPlacesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout adCard;
    public final ShapeableImageView backBtn;
    /**
     * No adapter is attached here, so whatever uses the binding sets one on this list.
     */
    public final RecyclerView allPlacesRecycler;
    public final MaterialTextView header;

    public SeeAllNearByPlacesBinding(ConstraintLayout rootView, LinearLayout adCard, ShapeableImageView backBtn, RecyclerView allPlacesRecycler, MaterialTextView header) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.backBtn = backBtn;
        this.allPlacesRecycler = allPlacesRecycler;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds one place type tile's image and text views, handed in already found, so code that fills a
 * tile reads imageItem and textItem directly. getRoot returns the tile's outer ConstraintLayout,
 * which is what the ViewBinding contract asks for.
 */
package nearby;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/** View binding of one place type tile (nearby_place_child). */
public final class NearbyPlaceChildBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView imageItem;
    public final MaterialTextView textItem;

    public NearbyPlaceChildBinding(ConstraintLayout rootView, AppCompatImageView imageItem, MaterialTextView textItem) {
        this.rootView = rootView;
        this.imageItem = imageItem;
        this.textItem = textItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

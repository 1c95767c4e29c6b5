/*
 * Holds the views of one nearby-places section row exactly as they are passed in, with no lookup
 * or null checks.
 */
package layouts;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one nearby-places section row (view_holder); kind tells the row type. */
public final class ViewHolderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View recyclerChildList;
    public final View textNearbyTitle;
    public final View btnMoreItems;
    public final int kind;

    /**
     * Public and unchecked: any argument may be null, and kind is stored exactly as given.
     */
    public ViewHolderBinding(ConstraintLayout rootView, View recyclerChildList, View textNearbyTitle, View btnMoreItems, int kind) {
        this.rootView = rootView;
        this.recyclerChildList = recyclerChildList;
        this.textNearbyTitle = textNearbyTitle;
        this.btnMoreItems = btnMoreItems;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

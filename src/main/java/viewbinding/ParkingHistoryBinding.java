/*
 * Holds the parking history screen's views, passed in already found, and gives the history
 * RecyclerView the second name searchArea. The empty image and empty text are stored beside the
 * list. This class only stores them; switching between the list and the empty state is left to the
 * code holding the binding.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the parking history screen (activity_parking_history). */
public final class ParkingHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout adCard;
    public final ShapeableImageView closeBtn;
    public final ShapeableImageView nativeAreaBtn;
    public final ShapeableImageView emptyImage;
    public final RecyclerView historyList;
    public final MaterialTextView emptyText;
    public final RecyclerView searchArea; // = historyList

    /**
     * Three ShapeableImageView parameters come in a row, closeBtn, nativeAreaBtn and emptyImage,
     * so their order at the call site decides which field gets which image.
     */
    public ParkingHistoryBinding(ConstraintLayout rootView, LinearLayout adCard, ShapeableImageView closeBtn, ShapeableImageView nativeAreaBtn, ShapeableImageView emptyImage, RecyclerView historyList, MaterialTextView emptyText) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.closeBtn = closeBtn;
        this.nativeAreaBtn = nativeAreaBtn;
        this.emptyImage = emptyImage;
        this.historyList = historyList;
        this.emptyText = emptyText;
        // This is the same RecyclerView as historyList, so an adapter set through either name is
        // the one both see.
        this.searchArea = this.historyList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

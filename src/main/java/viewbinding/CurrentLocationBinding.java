/*
 * Holds the current-location screen's views, passed in already found, and gives the address text
 * view a second name, addressText, that refers to the same object as addressView. The three text
 * views (address, locality, country) and the three buttons save, search and share each take
 * neighbouring constructor slots of one type, so order alone decides which field gets which view.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the current location screen (activity_current_location). */
public final class CurrentLocationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout bannerContainer;
    public final ShapeableImageView backButton;
    public final LinearLayout nativeContainer;
    public final MaterialButton locationButton;
    public final MaterialTextView addressView;
    public final MaterialTextView localityView;
    public final MaterialTextView countryView;
    public final MaterialButton saveButton;
    public final MaterialButton searchButton;
    public final MaterialButton shareButton;
    /**
     * closeButton is typed only as View, so code can set a click listener or visibility on it but
     * needs a cast for anything more specific.
     */
    public final View closeButton;
    public final MaterialTextView addressText; // = addressView

    public CurrentLocationBinding(ConstraintLayout rootView, LinearLayout bannerContainer, ShapeableImageView backButton, LinearLayout nativeContainer, MaterialButton locationButton, MaterialTextView addressView, MaterialTextView localityView, MaterialTextView countryView, MaterialButton saveButton, MaterialButton searchButton, MaterialButton shareButton, View closeButton) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.nativeContainer = nativeContainer;
        this.locationButton = locationButton;
        this.addressView = addressView;
        this.localityView = localityView;
        this.countryView = countryView;
        this.saveButton = saveButton;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        // This copies the field assigned just above, so it must stay below that line. Afterwards,
        // text set through either name changes the one view.
        this.addressText = this.addressView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

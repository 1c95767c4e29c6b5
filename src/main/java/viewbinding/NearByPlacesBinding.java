/*
 * Holds the nearby-places screen's views, passed in ready-made, and exposes the search box under
 * two names, etSearch and searchField, which refer to one AppCompatEditText. The close and
 * tap-to-speak images are adjacent AppCompatImageView parameters, so swapping them at the call
 * site still compiles.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the nearby places screen (activity_near_by_places). */
public final class NearByPlacesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout bannerAdContainer;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnTapToSpeak;
    public final LinearLayout nativeAdContainer;
    public final RecyclerView rvNearbyPlaces;
    public final AppCompatEditText searchField; // = etSearch

    public NearByPlacesBinding(ConstraintLayout rootView, LinearLayout bannerAdContainer, AppCompatEditText etSearch, AppCompatImageView btnClose, AppCompatImageView btnTapToSpeak, LinearLayout nativeAdContainer, RecyclerView rvNearbyPlaces) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.etSearch = etSearch;
        this.btnClose = btnClose;
        this.btnTapToSpeak = btnTapToSpeak;
        this.nativeAdContainer = nativeAdContainer;
        this.rvNearbyPlaces = rvNearbyPlaces;
        // This is set from etSearch after that field is assigned, so it must stay below it. A text
        // listener added through one name sees typing made in the box under either name.
        this.searchField = this.etSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

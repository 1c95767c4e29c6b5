/*
 * Holds the currency converter's views, passed in ready-made, and adds two second names for views
 * it already has. adContainer names the same LinearLayout as nativeAdContainer, and pbCurrency
 * names the same ProgressBar as swipeRefresh, so showing or hiding through either name affects one
 * view. The root is a ScrollView, and getRoot's return type says so, so callers can use it as one
 * without a cast.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the currency converter screen (activity_currency). */
public final class CurrencyBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ShapeableImageView imgVwBack;
    public final LinearLayout nativeAdContainer;
    public final ConstraintLayout fromView;
    public final ConstraintLayout toView;
    public final MaterialCardView applyButton;
    public final MaterialCardView outputValues;
    public final AppCompatEditText edittextFromValue;
    public final AppCompatEditText edittextToValue;
    public final ShapeableImageView reversePair;
    public final ShapeableImageView refreshLayout;
    public final ProgressBar swipeRefresh;
    public final MaterialTextView currencyTitle;
    public final MaterialTextView currencyTitleToValue;
    public final MaterialTextView tvFromCountry;
    public final MaterialTextView tvToCountry;
    public final LinearLayout adContainer; // = nativeAdContainer
    public final ProgressBar pbCurrency; // = swipeRefresh

    /**
     * Sixteen parameters, and the two aliases are not among them, so each view is passed once. The
     * two AppCompatEditText values are adjacent, and so are the four trailing MaterialTextView
     * values, so a swapped pair compiles and binds the wrong fields.
     */
    public CurrencyBinding(ScrollView rootView, ShapeableImageView imgVwBack, LinearLayout nativeAdContainer, ConstraintLayout fromView, ConstraintLayout toView, MaterialCardView applyButton, MaterialCardView outputValues, AppCompatEditText edittextFromValue, AppCompatEditText edittextToValue, ShapeableImageView reversePair, ShapeableImageView refreshLayout, ProgressBar swipeRefresh, MaterialTextView currencyTitle, MaterialTextView currencyTitleToValue, MaterialTextView tvFromCountry, MaterialTextView tvToCountry) {
        this.rootView = rootView;
        this.imgVwBack = imgVwBack;
        this.nativeAdContainer = nativeAdContainer;
        this.fromView = fromView;
        this.toView = toView;
        this.applyButton = applyButton;
        this.outputValues = outputValues;
        this.edittextFromValue = edittextFromValue;
        this.edittextToValue = edittextToValue;
        this.reversePair = reversePair;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = swipeRefresh;
        this.currencyTitle = currencyTitle;
        this.currencyTitleToValue = currencyTitleToValue;
        this.tvFromCountry = tvFromCountry;
        this.tvToCountry = tvToCountry;
        // Both alias lines read fields assigned above them, so they have to stay below those
        // lines. After construction each pair holds the same object, and because all four fields
        // are final the pairs can never drift apart.
        this.adContainer = this.nativeAdContainer;
        this.pbCurrency = this.swipeRefresh;
    }

    /**
     * ViewBinding declares getRoot as returning View; this override narrows the type to
     * ScrollView.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

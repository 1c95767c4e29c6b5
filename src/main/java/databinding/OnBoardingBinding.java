/*
 * Binds the onboarding layout: the page pager, three indicator dots, the skip, next and
 * get-started buttons, and an ad container. The inflate overloads build activity_on_boarding and
 * pass it to bind, which looks up each view through need. A missing view stops binding with an
 * exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the onboarding pages. */
public final class OnBoardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final ShapeableImageView firstDot;
    public final ShapeableImageView secondDot;
    public final ShapeableImageView thirdDot;
    public final MaterialButton btnSkip;
    public final MaterialButton btnNext;
    public final MaterialButton btnGetStarted;
    public final LinearLayout adContainer;

    /**
     * Private, so every instance has passed the lookups in bind.
     */
    private OnBoardingBinding(ConstraintLayout rootView, ViewPager2 viewPager, ShapeableImageView firstDot, ShapeableImageView secondDot, ShapeableImageView thirdDot, MaterialButton btnSkip, MaterialButton btnNext, MaterialButton btnGetStarted, LinearLayout adContainer) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
        this.btnSkip = btnSkip;
        this.btnNext = btnNext;
        this.btnGetStarted = btnGetStarted;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no layout params from a container.
     */
    public static OnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and the root is attached by hand
     * afterwards. A null parent with attachToParent true throws at addView.
     */
    public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static OnBoardingBinding bind(View rootView) {
        // The lookups run left to right from view_pager to boarding_ad_container, so the first
        // missing id in that order is the one reported. A root that is not a ConstraintLayout
        // throws ClassCastException.
        return new OnBoardingBinding((ConstraintLayout) rootView, need(rootView, R.id.view_pager), need(rootView, R.id.first_dot), need(rootView, R.id.second_dot), need(rootView, R.id.third_dot), need(rootView, R.id.btn_skip), need(rootView, R.id.btn_next), need(rootView, R.id.btn_get_started), need(rootView, R.id.boarding_ad_container));
    }

    private static <T extends View> T need(View rootView, int id) {
        // The result is cast to whatever type the caller expects, so an id on a view of another
        // type fails with ClassCastException where it is assigned.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

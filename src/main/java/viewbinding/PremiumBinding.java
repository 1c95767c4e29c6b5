/*
 * Holds the premium screen's purchase image and its three text views, handed in ready-made.
 * getRoot returns the ConstraintLayout holding them.
 */
package viewbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the premium screen (activity_premium). */
public final class PremiumBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView buySubBtn;
    public final MaterialTextView lifetimePlan;
    public final MaterialTextView priceTextView;
    public final MaterialTextView subPlan;

    /**
     * lifetimePlan, priceTextView and subPlan share a type and are adjacent, so the compiler
     * cannot catch them passed in the wrong order.
     */
    public PremiumBinding(ConstraintLayout rootView, ShapeableImageView buySubBtn, MaterialTextView lifetimePlan, MaterialTextView priceTextView, MaterialTextView subPlan) {
        this.rootView = rootView;
        this.buySubBtn = buySubBtn;
        this.lifetimePlan = lifetimePlan;
        this.priceTextView = priceTextView;
        this.subPlan = subPlan;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

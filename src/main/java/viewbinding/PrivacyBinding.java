/*
 * Holds the privacy policy screen's two views, a close image and the text view named data, plus
 * the ConstraintLayout root that getRoot returns. All three come from the constructor and never
 * change, because the fields are final.
 */
package viewbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the privacy policy screen (activity_privacy). */
public final class PrivacyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView closeBtn;
    public final MaterialTextView data;

    public PrivacyBinding(ConstraintLayout rootView, ShapeableImageView closeBtn, MaterialTextView data) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.data = data;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the splash screen's views for the code that fills them. The root, both progress bars and
 * the percent text come in through the constructor, while llSplashScreenUi is looked up under the
 * root once, when the binding is built.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the splash screen (activity_splash_app). */
public final class SplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar intersticialProgress;
    public final ProgressBar progressBar;
    public final MaterialTextView percentText;
    public final LinearLayout llSplashScreenUi;

    public SplashBinding(ConstraintLayout rootView, ProgressBar intersticialProgress, ProgressBar progressBar, MaterialTextView percentText) {
        this.rootView = rootView;
        this.intersticialProgress = intersticialProgress;
        this.progressBar = progressBar;
        this.percentText = percentText;
        // findViewById returns null when no view under the root has this id, so this final field
        // can be null. It is found once and never looked up again.
        this.llSplashScreenUi = rootView.findViewById(R.id.ll_splash_screen_ui);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

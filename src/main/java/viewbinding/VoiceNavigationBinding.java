/*
 * Holds the voice navigation screen's views, each passed in already found, and returns the root
 * through getRoot. Besides the thirteen constructor arguments it keeps one second name,
 * searchInput, for the search field, so code using either name works on the same EditText.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the voice navigation screen (activity_voice_navigation). */
public final class VoiceNavigationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView backButton;
    public final LinearLayout llContainer;
    public final AppCompatButton btnStartNavigation;
    public final ConstraintLayout llFirstScreen;
    public final AppCompatEditText etSearch;
    public final LottieAnimationView micAnimation;
    public final ShapeableImageView ivMic;
    public final ShapeableImageView ivCross;
    public final ShapeableImageView browseButton;
    public final ShapeableImageView btnNavigate;
    /**
     * This is a FragmentContainerView, so it hosts a fragment rather than views of its own. The
     * binding only stores the container.
     */
    public final FragmentContainerView include;
    public final MaterialTextView tvTitle;
    public final AppCompatEditText searchInput; // = etSearch

    /**
     * Arguments are matched by position. backButton, ivMic, ivCross, browseButton and btnNavigate
     * share one type, so swapping two of them still compiles and binds the wrong view.
     */
    public VoiceNavigationBinding(ConstraintLayout rootView, ShapeableImageView backButton, LinearLayout llContainer, AppCompatButton btnStartNavigation, ConstraintLayout llFirstScreen, AppCompatEditText etSearch, LottieAnimationView micAnimation, ShapeableImageView ivMic, ShapeableImageView ivCross, ShapeableImageView browseButton, ShapeableImageView btnNavigate, FragmentContainerView include, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.llContainer = llContainer;
        this.btnStartNavigation = btnStartNavigation;
        this.llFirstScreen = llFirstScreen;
        this.etSearch = etSearch;
        this.micAnimation = micAnimation;
        this.ivMic = ivMic;
        this.ivCross = ivCross;
        this.browseButton = browseButton;
        this.btnNavigate = btnNavigate;
        this.include = include;
        this.tvTitle = tvTitle;
        // It is copied from the field after etSearch is set, so searchInput and etSearch are one
        // object: text, listeners or focus set through one name show through the other.
        this.searchInput = this.etSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

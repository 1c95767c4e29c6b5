package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the traffic locator screen (activity_traffic_locator). ivMic (2131362287) runs the
 * typed search and ivCross (2131362288, the image that the nearby screen binds as btnTapToSpeak)
 * starts speech input, as the screen's listeners use them.
 */
public final class TrafficLocatorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout llContainer;
    public final AppCompatEditText etSearchTopVoice;
    public final AppCompatImageView backButton;
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivMic;
    public final AppCompatEditText etSearch; // = etSearchTopVoice
    public final AppCompatEditText searchInput; // = etSearchTopVoice
    public final AppCompatEditText editText; // = etSearchTopVoice

    public TrafficLocatorBinding(ConstraintLayout rootView, LinearLayout llContainer, AppCompatEditText etSearchTopVoice, AppCompatImageView backButton, AppCompatImageView ivMic, AppCompatImageView ivCross) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.etSearchTopVoice = etSearchTopVoice;
        this.backButton = backButton;
        this.ivCross = ivCross;
        this.ivMic = ivMic;
        this.etSearch = this.etSearchTopVoice;
        this.searchInput = this.etSearchTopVoice;
        this.editText = this.etSearchTopVoice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the settings screen's views. Seventeen public fields arrive through the constructor, and
 * three more, permissionLayout, progress and themeBtn, are looked up by id under the root while
 * the binding is built. Several entries come as a MaterialTextView plus a separate plain View,
 * such as languageText and languageBtn, and the View-typed ones allow only View calls without a
 * cast.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the settings screen (activity_setting). */
public final class SettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton proSection;
    public final ConstraintLayout premiumLayout;
    public final ShapeableImageView backBtn;
    public final MaterialTextView aboutText;
    public final MaterialTextView chatText;
    public final MaterialTextView feedbackText;
    public final MaterialTextView languageText;
    public final MaterialTextView privacyText;
    public final MaterialTextView rateText;
    public final MaterialTextView shareApp;
    public final MaterialTextView versionName;
    public final View aboutLayout;
    public final View chatView;
    public final View feedbackLayout;
    public final View languageBtn;
    public final View privacyPolicy;
    public final View rateApp;
    public final LinearLayout permissionLayout;
    public final ProgressBar progress;
    public final View themeBtn;

    /**
     * There are eighteen parameters including the root. The eight MaterialTextView values from
     * aboutText to versionName and the six plain Views from aboutLayout to rateApp each sit in a
     * row, so order alone decides which field gets which view.
     */
    public SettingBinding(ConstraintLayout rootView, MaterialButton proSection, ConstraintLayout premiumLayout, ShapeableImageView backBtn, MaterialTextView aboutText, MaterialTextView chatText, MaterialTextView feedbackText, MaterialTextView languageText, MaterialTextView privacyText, MaterialTextView rateText, MaterialTextView shareApp, MaterialTextView versionName, View aboutLayout, View chatView, View feedbackLayout, View languageBtn, View privacyPolicy, View rateApp) {
        this.rootView = rootView;
        this.proSection = proSection;
        this.premiumLayout = premiumLayout;
        this.backBtn = backBtn;
        this.aboutText = aboutText;
        this.chatText = chatText;
        this.feedbackText = feedbackText;
        this.languageText = languageText;
        this.privacyText = privacyText;
        this.rateText = rateText;
        this.shareApp = shareApp;
        this.versionName = versionName;
        this.aboutLayout = aboutLayout;
        this.chatView = chatView;
        this.feedbackLayout = feedbackLayout;
        this.languageBtn = languageBtn;
        this.privacyPolicy = privacyPolicy;
        this.rateApp = rateApp;
        // Each findViewById runs once, here, over the root and its descendants, and returns null
        // if no view carries that id. The generic result is cast to the field's type on
        // assignment, so a LinearLayout or ProgressBar field whose id names another kind of view
        // throws ClassCastException during construction. Views added to the tree later are never
        // picked up, because these fields are final.
        this.permissionLayout = rootView.findViewById(R.id.permission_layout);
        this.progress = rootView.findViewById(R.id.progress);
        // themeBtn is typed as View, so any kind of view carrying R.id.view_theme is accepted
        // without a narrowing cast.
        this.themeBtn = rootView.findViewById(R.id.view_theme);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Dispatches one click to an action picked by the integer fixed at construction, each acting on an
 * untyped target: closing one of four screens, moving the onboarding pager forward, working a
 * Material text field end icon, or reporting a native ad click. The caller pairs action and
 * target, and onClick casts the target per case. A mismatched pair therefore throws
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.FeedbackActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PrivacyActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SeeAllNearByPlacesActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity;

import databinding.OnBoardingBinding;
import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

/**
 * The target's type depends on the action: Feedback, Privacy, SeeAllNearByPlaces or SensorInfo
 * activity for 0, 2, 3 and 4, OnBoardingBinding for 1, Material end-icon delegates for 5–7, and
 * MaxNativeAd for 8.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick and never changes after construction.
     */
    public final int action;
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                ((FeedbackActivity) obj).finish();
                return;
            case 1:
                ViewPager2 viewPager2 = ((OnBoardingBinding) obj).viewPager;
                // Moves one page forward from the current one, e.g. page 1 to page 2. ViewPager2
                // clamps the index to its adapter's range, so on the last page the pager stays
                // put.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 2:
                ((PrivacyActivity) obj).finish();
                return;
            case 3:
                ((SeeAllNearByPlacesActivity) obj).finish();
                return;
            case 4:
                ((SensorInfoActivity) obj).finish();
                return;
            case 5:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // Without an edit text, the field is neither cleared nor is its icon state refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the Editable empties the field in place. A null Editable is
                        // skipped, yet the icon state is still refreshed.
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 6:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                return;
            case 7:
                PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate) obj;
                TextView editTextView = passwordToggleDelegate.editText;
                if (editTextView != null) {
                    // The caret position is saved before the transformation swap and put back
                    // after it, so toggling visibility leaves the cursor where it was. A value of
                    // -1 means no selection and is not restored.
                    int selectionEnd = editTextView.getSelectionEnd();
                    TextView textView = passwordToggleDelegate.editText;
                    // Toggles masking: if the field currently uses PasswordTransformationMethod
                    // the mask is removed, otherwise it is applied.
                    if (textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Brings the end icon in line with the new masked or shown state.
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
            case 8:
                // Passes both the ad and the clicked view to MaxNativeAdView.onAdClicked.
                MaxNativeAdView.onAdClicked((MaxNativeAd) obj, view);
                return;
            default:
                ((com.google.android.material.datepicker.DatePickerAction) obj).run();
                throw null;
        }
    }
}

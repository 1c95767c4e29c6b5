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
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.OnBoardingActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PrivacyActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SeeAllNearByPlacesActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity;

import databinding.OnBoardingBinding;

/**
 * The target's type depends on the action: Feedback, Privacy, SeeAllNearByPlaces or SensorInfo
 * activity for 0, 2, 3 and 4, OnBoardingBinding for 1, O3 types for 5–7, and MaxNativeAd for 8.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActivityClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                int i = FeedbackActivity.defaultValue;
                ((FeedbackActivity) obj).finish();
                return;
            case 1:
                int i2 = OnBoardingActivity.DEFAULT_INDEX;
                ViewPager2 viewPager2 = ((OnBoardingBinding) obj).viewPager;
                // Moves one page forward. On the last page, ViewPager2 clamps the index, so the
                // page does not change.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 2:
                int i3 = PrivacyActivity.DEFAULT_FLAG;
                ((PrivacyActivity) obj).finish();
                return;
            case 3:
                ((SeeAllNearByPlacesActivity) obj).finish();
                return;
            case 4:
                ((SensorInfoActivity) obj).finish();
                return;
            case 5:
                O3.d_2 searchInput = (O3.d_2) obj;
                EditText editText = searchInput.i;
                // Without an edit text, the field is neither cleared nor is q() called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInput.q();
                    return;
                }
                return;
            case 6:
                ((O3.j_2) obj).u();
                return;
            case 7:
                O3.w_2 passwordField = (O3.w_2) obj;
                TextView textViewX = passwordField.f;
                if (textViewX != null) {
                    // The cursor is saved before the switch because changing the transformation
                    // method can move it. -1 means there is no selection, and then nothing is
                    // restored.
                    int selectionEnd = textViewX.getSelectionEnd();
                    TextView textView = passwordField.f;
                    // Text that is currently hidden becomes visible, and anything else becomes
                    // hidden.
                    if (textView == null || !(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordField.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordField.f.setSelection(selectionEnd);
                    }
                    passwordField.q();
                    return;
                }
                return;
            case 8:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            default:
                ((com.google.android.material.datepicker.l_2) obj).c();
                throw null;
        }
    }
}

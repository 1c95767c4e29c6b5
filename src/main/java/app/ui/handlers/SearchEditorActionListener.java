/*
 * Runs a search when the keyboard's search action fires in one of two search boxes. The trimmed
 * input goes either to the traffic locator's view model as an address event or to the weather
 * screen's location search.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity;

import app.binding.BaseActivity;
import viewbinding.TrafficLocatorBinding;
import viewbinding.WeatherBinding;
import app.location.AddressFromPlace;
import androidx.viewbinding.ViewBinding;
import kotlin.text.StringsKt;

/**
 * Kind 0 handles the traffic locator's search box and any other kind handles the weather search box.
 * The binding must match the kind.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BaseActivity activity;
    public final ViewBinding binding;
    public final int kind;

    /**
     * Argument order is binding, activity, kind. The activity must be TrafficLocatorActivity for
     * kind 0 and WeatherActivity otherwise, matching the binding.
     */
    public SearchEditorActionListener(ViewBinding viewBinding, BaseActivity baseActivity, int i) {
        this.kind = i;
        this.binding = viewBinding;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseActivity baseActivity = this.activity;
        ViewBinding viewBinding = this.binding;
        switch (this.kind) {
            case 0:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is sent only when the trimmed text is not blank.
                    // Other editor actions are ignored.
                    if (!StringsKt.isBlank(StringsKt.trim((CharSequence) String.valueOf(((TrafficLocatorBinding) viewBinding).searchInput.getText())).toString())) {
                        // The input is read and trimmed again after the blank check, e.g. '  main
                        // street ' is sent as 'main street'.
                        String string = StringsKt.trim((CharSequence) String.valueOf(((TrafficLocatorBinding) viewBinding).searchInput.getText())).toString();
                        ((TrafficLocatorActivity) baseActivity).getViewModel().handleEvent(new AddressFromPlace(string));
                    }
                }
                // Kind 0 returns true for every action, search or not, marking it handled so the
                // default IME action does not run.
                return true;
            default:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Same blank check as kind 0; a blank or whitespace-only query is dropped
                    // without feedback.
                    if (!StringsKt.isBlank(StringsKt.trim((CharSequence) String.valueOf(((WeatherBinding) viewBinding).searchInput.getText())).toString())) {
                        String string2 = StringsKt.trim((CharSequence) String.valueOf(((WeatherBinding) viewBinding).searchInput.getText())).toString();
                        ((WeatherActivity) baseActivity).searchLocation(string2);
                    }
                }
                // Every kind other than 0 returns false, so the framework still runs its default
                // handling for the action.
                return false;
        }
    }
}

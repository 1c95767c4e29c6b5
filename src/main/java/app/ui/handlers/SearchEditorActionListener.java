package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity;

import app.binding.BaseActivity;
import viewbinding.SheetBinding;
import viewbinding.WeatherBinding;
import app.location.AddressFromPlace;
import location.ConfigurationChanged;

/**
 * Kind 0 handles the traffic sheet search box and any other kind handles the weather search box.
 * The binding must match the kind.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BaseActivity activity;
    public final J0.a_2 binding;
    public final int kind;

    public SearchEditorActionListener(J0.a_2 viewBinding, BaseActivity baseActivity, int i) {
        this.kind = i;
        this.binding = viewBinding;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseActivity baseActivity = this.activity;
        J0.a_2 viewBinding = this.binding;
        switch (this.kind) {
            case 0:
                int i2 = TrafficLocatorActivity.DEFAULT_INT;
                // 3 is the IME "search" action
                if (i == 3) {
                    // The query is sent only when H6.q_2.X returns false for the processed text.
                    // Other editor actions are ignored.
                    if (!H6.q_2.X(H6.q_2.t0(String.valueOf(((SheetBinding) viewBinding).searchInput.getText())).toString())) {
                        String string = H6.q_2.t0(String.valueOf(((SheetBinding) viewBinding).searchInput.getText())).toString();
                        ((AddressFromPlace) ((TrafficLocatorActivity) baseActivity).viewModel.getValue()).onEvent(new ConfigurationChanged(string));
                    }
                }
                // Kind 0 consumes every editor action, including non-search ones.
                return true;
            default:
                int i3 = WeatherActivity.DEFAULT_FLAG;
                // Same search-action check as in kind 0.
                if (i == 3) {
                    if (!H6.q_2.X(H6.q_2.t0(String.valueOf(((WeatherBinding) viewBinding).searchInput.getText())).toString())) {
                        String string2 = H6.q_2.t0(String.valueOf(((WeatherBinding) viewBinding).searchInput.getText())).toString();
                        ((WeatherActivity) baseActivity).searchLocation(string2);
                    }
                }
                // Returning false leaves the system's default handling of the action in place.
                return false;
        }
    }
}

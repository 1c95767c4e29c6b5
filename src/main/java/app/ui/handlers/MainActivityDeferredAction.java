package app.ui.handlers;

import kotlin.Unit;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity;

import app.binding.BaseActivity;

/**
 * Holds the host and query until invoked, then runs showAdThenNavigate. It always returns Unit.
 */
public final class MainActivityDeferredAction implements z6.a_2 {

    public final MainActivity activity;
    public final BaseActivity host;
    public final String query;

    public MainActivityDeferredAction(MainActivity mainActivity, BaseActivity baseActivity, String str) {
        this.activity = mainActivity;
        this.host = baseActivity;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_FLAG;
        this.activity.showAdThenNavigate(this.host, this.query);
        return Unit.INSTANCE;
    }
}

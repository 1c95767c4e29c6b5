/*
 * Packs a main screen, a host activity and a query into a Kotlin Function0 so the
 * show-ad-then-navigate step can run later. Each invoke calls showAdThenNavigate with the saved
 * values.
 */
package app.ui.handlers;

import kotlin.Unit;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity;

import app.binding.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class MainActivityDeferredAction implements Function0<Object> {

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
        this.activity.showAdThenNavigate(this.host, this.query);
        // Unit satisfies the Function0 return value; callers get no other result.
        return Unit.INSTANCE;
    }
}

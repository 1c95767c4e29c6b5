/*
 * Bridges the context-available event to each screen's one-time dependency injection. An instance
 * holds a screen and an index. When the context becomes available, the index picks the concrete
 * activity type the screen is cast to, and that type's setupListeners runs.
 */
package app.ui.handlers;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.FeedbackActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.NearByPlacesActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.OnBoardingActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PrivacyActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SeeAllNearByPlacesActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SplashAppActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency.CurrencyActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.SeeMapActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity;

import app.ads.NativeAdActivity;
import app.binding.BaseActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Implements the androidx OnContextAvailableListener, whose single callback is handed the Context
 * once it exists.
 */
public final class InjectionCallback implements OnContextAvailableListener {

    public final BaseActivity activity;
    /**
     * Indexes 0 to 21 name one screen class each, in the order of the switch. Any other value,
     * including negatives, treats the screen as a NativeAdActivity. The index must match the
     * screen passed in.
     */
    public final int kind;

    public InjectionCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A wrong index for the screen throws ClassCastException at the cast. This happens when
        // the context becomes available, not when this callback is built.
        switch (this.kind) {
            case 0:
                ((AppLanguageActivity) this.activity).setupListeners();
                return;
            case 1:
                ((CountriesActivity) this.activity).setupListeners();
                return;
            case 2:
                ((FeedbackActivity) this.activity).setupListeners();
                return;
            // Indexes are matched by value, so renumbering or reordering cases changes which cast
            // every existing index reaches. A new screen needs an index not yet taken.
            case 3:
                ((MainActivity) this.activity).setupListeners();
                return;
            case 4:
                ((NearByPlacesActivity) this.activity).setupListeners();
                return;
            case 5:
                ((OnBoardingActivity) this.activity).setupListeners();
                return;
            case 6:
                ((ParkingHistoryActivity) this.activity).setupListeners();
                return;
            case 7:
                ((PremiumActivity) this.activity).setupListeners();
                return;
            case 8:
                ((PrivacyActivity) this.activity).setupListeners();
                return;
            case 9:
                ((RouteFinder) this.activity).setupListeners();
                return;
            case 10:
                ((SeeAllNearByPlacesActivity) this.activity).setupListeners();
                return;
            case 11:
                ((SettingActivity) this.activity).setupListeners();
                return;
            case 12:
                ((SplashAppActivity) this.activity).setupListeners();
                return;
            case 13:
                ((TrafficLocatorActivity) this.activity).setupListeners();
                return;
            case 14:
                ((VoiceNavigationActivity) this.activity).setupListeners();
                return;
            case 15:
                ((CompassActivity) this.activity).setupListeners();
                return;
            case 16:
                ((CurrencyActivity) this.activity).setupListeners();
                return;
            case 17:
                ((CurrentLocationActivity) this.activity).setupListeners();
                return;
            case 18:
                ((SeeMapActivity) this.activity).setupListeners();
                return;
            case 19:
                ((ParkingReminderActivity) this.activity).setupListeners();
                return;
            case 20:
                ((SensorInfoActivity) this.activity).setupListeners();
                return;
            case 21:
                ((WeatherActivity) this.activity).setupListeners();
                return;
            // Any index not listed lands here, so a mistyped index runs NativeAdActivity's
            // setupListeners instead of failing, as long as the screen extends that class.
            default:
                ((NativeAdActivity) this.activity).setupListeners();
                return;
        }
    }
}

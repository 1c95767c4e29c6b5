/*
 * Injects the currencies list screen's dependencies once. The first setupListeners call takes
 * network status, a lazily built banner controller, preferences, the consent manager and the
 * binding from the components, then creates the list adapter with its diff callback.
 */
package app.ui.handlers;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity;

import app.ui.adapters.CurrencyAdapter;
import app.ui.adapters.TypedDiffCallback;
import app.binding.ActivityComponent;
import app.binding.BaseActivity;
import app.binding.SingletonComponent;
import app.location.map.NetworkStatus;
import viewbinding.CountriesBinding;
import app.premium.ConsentManager;
import androidx.recyclerview.widget.DiffUtil;
import dagger.internal.DoubleCheck;

public abstract class CountriesBaseActivity extends BaseActivity {
    /**
     * Set before the assignments, so repeat setupListeners calls are no-ops.
     */
    public boolean injected;

    @Override
    public void initViews() {
        finish();
    }

    @Override
    public final void setupListeners() {
        if (!this.injected) {
            this.injected = true;
            // Any subclass other than CountriesActivity throws ClassCastException here.
            CountriesActivity countriesActivity = (CountriesActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();

            SingletonComponent singletonComponent = activityComponent.singletonComponent;
            countriesActivity.internetController = (NetworkStatus) singletonComponent.internetControllerProvider.get();
            // DoubleCheck.lazy makes the banner controller on the first get() and reuses it after
            // that.
            countriesActivity.collapsableBannerAd = DoubleCheck.lazy(activityComponent.bannerAdControllerProvider);
            countriesActivity.mySharedPreference = singletonComponent.getPreferenceManager();
            countriesActivity.mConsent = (ConsentManager) singletonComponent.consentManagerProvider.get();
            // The binding comes from countriesBindingProvider. The cast fails if that provider
            // yields anything but a CountriesBinding.
            countriesActivity.binding = (CountriesBinding) activityComponent.countriesBindingProvider.get();
            TypedDiffCallback typedDiffCallback = new TypedDiffCallback(0);
            // Each injection builds a new adapter and diff callback instead of taking them from
            // the component.
            CurrencyAdapter currencyAdapterM6 = new CurrencyAdapter((DiffUtil.ItemCallback) typedDiffCallback);
            countriesActivity.countriesAdapter = currencyAdapterM6;
        }
    }
}

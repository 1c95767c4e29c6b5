/*
 * Injects the app language screen's dependencies once. The first setupListeners call pulls network
 * status, a lazily created banner ad controller, preferences, the consent manager and the screen
 * binding from the activity and singleton components, then builds a fresh language list adapter.
 */
package app.ui.handlers;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity;

import app.ui.adapters.MixedListAdapter;
import app.ui.adapters.TypedDiffCallback;
import app.ads.NativeAdActivity;
import app.binding.ActivityComponent;
import app.binding.SingletonComponent;
import app.location.map.NetworkStatus;
import databinding.ActivityAppLanguageBinding;
import ads.InterstitialController;
import ads.SplashInterstitialManager;
import app.premium.ConsentManager;

public abstract class AppLanguageBaseActivity extends NativeAdActivity {
    /**
     * Set to true before any assignment, so later setupListeners calls skip injection entirely.
     */
    public boolean injected;

    @Override
    public final void setupListeners() {
        if (!this.injected) {
            this.injected = true;
            // Assumes every concrete subclass is AppLanguageActivity; any other subclass throws
            // ClassCastException here.
            AppLanguageActivity appLanguageActivity = (AppLanguageActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) ((AppLanguageInjector) generatedComponent());

            SingletonComponent singletonComponent = activityComponent.singletonComponent;
            appLanguageActivity.internetController = (NetworkStatus) singletonComponent.internetControllerProvider.get();
            // DoubleCheck.lazy defers creating the banner controller until the first get(), then
            // returns that same instance on every later get().
            appLanguageActivity.collapsableBannerAd = dagger.internal.DoubleCheck.lazy(activityComponent.bannerAdControllerProvider);
            appLanguageActivity.mySharedPreference = singletonComponent.getPreferenceManager();
            appLanguageActivity.mConsent = (ConsentManager) singletonComponent.consentManagerProvider.get();
            appLanguageActivity.binding = (ActivityAppLanguageBinding) activityComponent.appLanguageBindingProvider.get();
            TypedDiffCallback typedDiffCallback = new TypedDiffCallback(2);
            MixedListAdapter languageAdapter = new MixedListAdapter(typedDiffCallback, 0);

            appLanguageActivity.languageAdapter = languageAdapter;
            activityComponent.createBannerAdController();
            InterstitialController interstitialController = (InterstitialController) singletonComponent.interstitialControllerProvider.get();
            SplashInterstitialManager splashInterstitialManager = (SplashInterstitialManager) singletonComponent.splashInterstitialManagerProvider.get();
        }
    }
}

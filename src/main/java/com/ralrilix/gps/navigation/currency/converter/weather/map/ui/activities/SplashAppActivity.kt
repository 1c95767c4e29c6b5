/*
 * Runs the app's splash screen. onCreate clears the shared splash interstitial manager, then
 * either starts the splash flow at once (when offline or purchased) or first requests ad consent.
 * startSplashFlow runs its body once per activity: it sets up app-wide Firebase and Mobile Ads on
 * IO coroutines if that has not been done, preloads a native ad, starts a 20-second progress
 * animation, arms the interstitial manager with a completion callback and a timeout or a 3-second
 * fallback runnable, and then fetches remote config. onPause and onResume pause and resume that
 * animation and, through the manager's adShowing flag, schedule a load retry when the screen
 * returns.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import ads.SplashFinishCallback
import app.ui.handlers.AnimationUpdateListener
import app.ui.handlers.ConsentResultListener
import app.ui.handlers.MultiCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.location.map.AdMobConfigListener
import app.location.map.AppPreferences
import app.location.map.AppUtils
import app.location.map.ConfigUpdateHandler
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.google.android.gms.tasks.Tasks
import dagger.hilt.android.AndroidEntryPoint
import app.ads.NativeRequestConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.premium.BillingManager
import app.premium.PurchaseSyncJob
import ads.SplashLoadRetry
import ads.SplashInterstitialManager
import ads.SplashRunnable
import app.binding.BaseActivity
import app.binding.FirebaseInitializer
import app.binding.MobileAdsInitializer
import viewbinding.SplashBinding
import app.location.injectScreen
import app.ui.handlers.InjectionCallback

@AndroidEntryPoint
class SplashAppActivity : BaseActivity() {
    @Inject
    lateinit var binding: SplashBinding

    @Inject
    lateinit var splashController: SplashInterstitialManager

    lateinit var valueAnimator: ValueAnimator
    /**
     * Checked only in onResume; while true, a paused progress animation stays paused.
     */
    var animationPaused = false
    var adsReady = false
    /**
     * Set on the first onCreate pass so the consent-or-start decision below runs once per
     * instance.
     */
    var flowStarted = false
    var launchStarted = false
    /**
     * Set at the top of startSplashFlow, so any later call returns at once and ad setup and the
     * remote config fetch happen once per activity instance.
     */
    var splashStarted = false
    /**
     * onPause and onResume act only while the splash has started and this is still false.
     */
    var finishedSplash = false

    @Inject
    lateinit var nativeRequestConfig: NativeRequestConfig

    @Inject
    lateinit var productsPurchaseHelper: BillingManager

    init {
        // Registered in init so the callback fires when ComponentActivity dispatches context
        // availability inside super.onCreate, which is before onCreate reads binding.
        addOnContextAvailableListener(InjectionCallback(this, 12))
    }

    override fun initViews() {
    }

    // The splash's fields from the graph: its binding (activity slot 12), the splash interstitial and
    // billing singletons, and the native preloader over the base screen's injected services.
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.splashBindingProvider.get() as SplashBinding
        splashController = activityComponent.singletonComponent.splashInterstitialManagerProvider.get() as SplashInterstitialManager
        productsPurchaseHelper = activityComponent.singletonComponent.billingManagerProvider.get() as BillingManager
        nativeRequestConfig = NativeRequestConfig(mySharedPreference, internetController, mConsent)
    }

    override fun onCreate(bundle: Bundle?) {
        screenName = "SplashActivity"
        super.onCreate(bundle)
        setContentView(binding.root)
        productsPurchaseHelper.scope.launch(block = PurchaseSyncJob(productsPurchaseHelper, null))
        AppUtils.logEvent("Splash_Opened_Screen")
        // The manager comes from the singleton component, so state left by an earlier splash is
        // cleared before any flow decision reads it.
        splashController.apply {
            interstitialAd = null
            onComplete = null
            adsInitialized = false
            adLoadFailed = false
            adShowing = false
        }
        mySharedPreference().preferences.edit().putInt("MAIN_INTER_KEY", -1).apply()
        if (!flowStarted) {
            flowStarted = true
            // There are three cases: offline starts right away, online and not purchased asks for
            // consent first, and online and purchased starts right away. The network check
            // repeated in the second branch is already known to be true there.
            if (!internetController().isNetworkAvailable()) {
                startSplashFlow()
            } else if (!mySharedPreference().isPurchased() && internetController().isNetworkAvailable()) {
                consent().requestConsent(appContext(), ConsentResultListener(this, 3))
                // If the stored consent state already allows ads, the flow starts now; otherwise
                // startSplashFlow is not called from here.
                if (consent().consentInformation.canRequestAds()) {
                    startSplashFlow()
                }
            } else {
                startSplashFlow()
            }
        }
    }

    fun startSplashFlow() {
        if (splashStarted) return
        splashStarted = true
        if (!launchStarted) {
            launchStarted = true
            // When appContext is null or not an AppClass, the app-level setup is skipped and only
            // the per-activity steps below run.
            val appClass = AppClass.appContext as? AppClass
            if (appClass != null) {
                // isInitialized is set before the IO launch, so a later splash in the same process
                // does not start a second Firebase initializer. A failed lifecycle-callback
                // registration is ignored.
                if (!appClass.isInitialized) {
                    appClass.isInitialized = true
                    CoroutineScope(Dispatchers.IO).launch { FirebaseInitializer(appClass, null).invoke(this, null) }
                    try {
                        appClass.registerActivityLifecycleCallbacks(appClass)
                    } catch (e: Exception) {
                    }
                }
                val canRequestAds = consent().consentInformation.canRequestAds()
                // Mobile Ads is initialized only after consent allows ad requests, and only if the
                // app has not already done it.
                if (!appClass.isMobileAdsInitialized && canRequestAds) {
                    CoroutineScope(Dispatchers.IO).launch { MobileAdsInitializer(appClass, null).invoke(this, null) }
                }
            }
            // The flag defaults to true when it was never written, so a fresh install preloads the
            // language-screen native; later launches preload the onboarding native.
            if (mySharedPreference().preferences.getBoolean("IS_LANGUAGE_SCREEN_FIRST_TIME", true)) {
                nativeRequestConfig.requestNativeAd(
                    appContext(), AppPreferences.languageNativeId, "LANGUAGE_NATIVE_KEY_FROM_SPLASH"
                )
            } else {
                nativeRequestConfig.requestNativeAd(
                    appContext(), AppPreferences.onboardingNativeId, "BOARDING_NATIVE_KEY"
                )
            }
            AppUtils.logEvent("Splash_Launch")
            binding.apply {
                intersticialProgress.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                llSplashScreenUi.visibility = View.VISIBLE
                progressBar.max = 100
                // Progress runs from 0 to 100 over 20000 ms, matching progressBar.max, and
                // AnimationUpdateListener handles each frame.
                valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)
                valueAnimator.duration = 20000L
                valueAnimator.addUpdateListener(AnimationUpdateListener(this, 0))
                valueAnimator.start()
            }
            val controller = splashController
            val hostActivity = appContext()
            val interEnabled = AppPreferences.splashInterEnabled
            // onComplete and timeoutRunnable are set before any load starts or any runnable is
            // posted on the manager's handler.
            controller.onComplete = SplashFinishCallback(this, 6)
            controller.adLoadFailed = false
            controller.isLoading = true
            controller.interstitialAd = null
            controller.adsInitialized = false
            controller.timeoutRunnable = SplashRunnable(controller, 0)
            try {
                val purchased = controller.sharedPreference.isPurchased()
                val handler = controller.handler
                // A load is tried only when the user has not purchased, the splash interstitial is
                // enabled and consent allows ads. Otherwise SplashRunnable variant 2 is posted
                // after 3 s. With no network, variant 1 is posted after 3 s instead.
                if (!purchased && interEnabled && controller.consentManager.consentInformation.canRequestAds()) {
                    if (!controller.internetController.isNetworkAvailable()) {
                        handler.postDelayed(SplashRunnable(controller, 1), 3000L)
                    } else {
                        // adsInitialized was just cleared, so the timeout is armed here, and
                        // onDestroy checks the same flag before cancelling it. splashTimeout is in
                        // seconds: a value of 8 gives a delay of 8000 ms.
                        if (!controller.adsInitialized) {
                            controller.adsInitialized = true
                            controller.timeoutRunnable?.let {
                                handler.postDelayed(it, (AppPreferences.splashTimeout * 1000).toLong())
                            }
                        }
                        controller.loadAd(hostActivity)
                    }
                } else {
                    handler.postDelayed(SplashRunnable(controller, 2), 3000L)
                }
            } catch (e: Exception) {
            }
        }
        // Remote config uses a 5-second fetch timeout, activates the fetched values and registers
        // a real-time update listener. Any exception here is dropped, so the splash carries on
        // without it.
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(5L).build())
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(AdMobConfigListener(remoteConfig))
                .addOnFailureListener(MultiCallback(12))
            val updateListener = ConfigUpdateHandler(remoteConfig, 0)
            remoteConfig.addOnConfigUpdateListener(updateListener)
        } catch (e: Exception) {
        }
    }

    fun pauseAnimation() {
        // valueAnimator is created only in startSplashFlow, so this check keeps an earlier onPause
        // from throwing UninitializedPropertyAccessException.
        if (::valueAnimator.isInitialized) {
            if (valueAnimator.isRunning) {
                valueAnimator.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashController.let {
            // cancelTimeout is called only when startSplashFlow armed a timeout, which is when
            // adsInitialized is true.
            if (it.adsInitialized) {
                it.cancelTimeout()
            }
        }
    }

    override fun onPause() {
        if (splashStarted && !finishedSplash) {
            // adShowing is set on any pause during the splash, and onResume reads it to tell that
            // the screen came back from the background.
            splashController.adShowing = true
            pauseAnimation()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (splashStarted && !finishedSplash) {
            if (!animationPaused) {
                // Only an animator that pauseAnimation paused is resumed, and only while
                // animationPaused is false.
                if (::valueAnimator.isInitialized && valueAnimator.isPaused) {
                    valueAnimator.resume()
                }
            }
            splashController.let { controller ->
                val hostActivity = appContext()
                if (controller.adShowing) {
                    controller.adShowing = false
                    val handler = controller.handler
                    // If no ad load was armed before the pause, SplashLoadRetry variant 1 is
                    // posted on the manager's handler after 1000 ms.
                    if (!controller.adsInitialized) {
                        handler.postDelayed(SplashLoadRetry(controller, hostActivity, 1), 1000L)
                    }
                }
            }
        }
    }
}

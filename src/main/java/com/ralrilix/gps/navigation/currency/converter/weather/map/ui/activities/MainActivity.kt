/*
 * The main menu screen of the app: it takes its collaborators from an injected component, lays out
 * the menu, checks for an in-app update, connects billing and places banner, native and
 * exit-dialog ads. Feature taps reach showAdThenNavigate, which either skips the interstitial or
 * routes an AdCloseListener through the splash manager's preloaded ad, the interstitial
 * controller's loaded ad or a fresh load; launchTarget turns a target and mode into an Intent. All
 * lateinit fields are filled by injectDependencies, which must run before onCreate reads binding,
 * or the first access throws UninitializedPropertyAccessException.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.premium.ConsentManager
import app.premium.BillingManager as ConfigController
import app.premium.AdType
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.BaseActivity
import callbacks.AdCloseListener
import app.ads.NativeAdActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.install.InstallException
import databinding.ActivityMainBinding
import app.binding.ActivityComponent
import androidx.appcompat.app.AppCompatDialog
import app.extensions.showIf
import ads.InterstitialController
import ads.InterstitialLoadCallback
import ads.SplashInterstitialManager
import kotlinx.coroutines.launch
import loading.LoadingAdDialog
import app.ui.handlers.InjectionCallback
import app.ui.handlers.ExitDialogClickListener
import mainscreen.InstallStateListener
import mainscreen.MainActivityInjector
import mainscreen.MainCallback
import app.ui.handlers.MainClickListener
import mainscreen.PermissionResultCallback
import mainscreen.ResultCallback
import app.ui.handlers.ValueHandler
import app.toast.ToastHelper
import app.toast.SafeToastContext
import app.location.map.AdConfig
import app.location.map.NetworkStatus
import app.location.map.LocationPermissionHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.internal.DoubleCheck
import androidx.appcompat.app.AppCompatActivity
import app.ui.handlers.PurchaseStateCollector3

/**
 * Extends NativeAdActivity, which supplies the appContext, internetController, mySharedPreference,
 * loadNativeAd and loadCommonAd members used here, and whose setupListeners and initViews hooks
 * are overridden at the end.
 */
class MainActivity : NativeAdActivity() {
    companion object {
        /**
         * Runs the location check on the activity's own helper, passing the target and an empty
         * mode string, the mode launchTarget treats as a plain start with no extra.
         */
        @JvmStatic
        fun ensurePermissions(activity: MainActivity, target: BaseActivity) {
            activity.permissionsManager.requestPermissions(activity.appContext(), PermissionResultCallback(activity, target, ""))
        }
    }
    /**
     * Assigned only in injectDependencies; onCreate passes its root to setContentView.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var configController: ConfigController
    var appUpdateManager: AppUpdateManager? = null
    lateinit var permissionsManager: LocationPermissionHelper
    /**
     * Set on every pause; nothing in this class clears it, so each onResume after the first pause
     * uses the refresh native key.
     */
    var wasPaused = false
    lateinit var splashController: SplashInterstitialManager
    lateinit var interstitialController: InterstitialController
    /**
     * Makes injectDependencies a one-time step even if it is reached more than once.
     */
    var initialized = false

    /**
     * Context-available listeners fire during super.onCreate, before the body of onCreate reads
     * binding.
     */
    init { addOnContextAvailableListener(InjectionCallback(this, 3)) }

    /**
     * Both launchers are registered as field initializers because registerForActivityResult throws
     * IllegalStateException once the activity has reached STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainCallback(this, 0))
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ResultCallback(0))

    /**
     * The interstitial gate for menu taps: offline shows a toast and never navigates; online
     * either consumes skipNextAd and launches at once, or hands the shared close callback to one
     * of three ad paths, each of which falls back to onAdClosed when it cannot show.
     */
    fun showAdThenNavigate(target: BaseActivity, mode: String) {
        if (internetController().isConnected()) {
            val sc = splashController
            // skipNextAd covers a single tap: it is cleared here, so the next tap goes through the
            // ad checks again.
            if (sc.skipNextAd) { sc.skipNextAd = false; launchTarget(target, mode) } else {
                val ic = interstitialController
                val activity = appContext()
                val enabled = AdConfig.mainInterstitialEnabled
                // The callback is stored on the controller before any branch, so every fallback
                // below reaches it through ic.adCallback.
                val callback = AdCloseListener(this, target, mode, 6)
                ic.adCallback = callback
                val prefs = ic.preferences
                // An ad is attempted only when prefs.t() is false, the main interstitial flag is
                // on, interstitials are not disabled and neither an interstitial nor an open-app
                // ad is on screen.
                if (!prefs.t() && enabled && !AdConfig.isInterstitialDisabled && !AdConfig.isAdShowing && !AdConfig.isOpenAdShowing) {
                    val splashAds = ic.splashController
                    // Priority order: the splash manager's loaded ad, then the controller's loaded
                    // ad, then a new load.
                    if (splashAds.interstitialAd != null) {
                        // an ad already loaded on the splash screen is shown first
                        splashAds.adCallback = callback
                        // The splash manager's own preferences and the showing flags are checked
                        // again, and the ad is re-read before showing.
                        if (!splashAds.preferences.t() && !AdConfig.isAdShowing && !AdConfig.isOpenAdShowing) {
                            if (splashAds.interstitialAd != null) splashAds.showInterstitial(activity) else callback.onAdClosed()
                        } else callback.onAdClosed()
                    } else if (ic.interstitialAd != null) {
                        if (AdConfig.showAdLoadingDialog) {
                            try {
                                val loadingDialog = LoadingAdDialog(false, activity)
                                loadingDialog.showDialog(activity)
                                // With the loading dialog enabled, the dialog stays up for 1000 ms
                                // and is dismissed before the ad shows; if building the dialog
                                // throws, the ad shows with no delay.
                                ic.handler.postDelayed({ loadingDialog.dismiss(activity); ic.showInterstitial(activity, "") }, 1000L)
                            } catch (e: Exception) { ic.showInterstitial(activity, "") }
                        } else ic.showInterstitial(activity, "")
                    } else {
                        // Both Exception and OutOfMemoryError reopen canLoadAd and go to the
                        // controller's failure handling, so one failed attempt does not block
                        // later loads.
                        try {
                            // A load also needs a network connection and the consent SDK's
                            // canRequestAds; failing any of these closes straight away.
                            if (!prefs.t() && ic.networkChecker.isConnected() && ic.consentManager.consentInformation.canRequestAds()) {
                                // canLoadAd false means an earlier load is still pending, so this
                                // tap closes at once instead of starting a second request.
                                if (!ic.canLoadAd) { ic.adCallback?.onAdClosed() } else {
                                    ic.canLoadAd = false
                                    ic.prepareForLoad(activity)
                                    val loadingDialog = LoadingAdDialog(false, activity)
                                    ic.loadingDialog = loadingDialog
                                    loadingDialog.showDialog(activity)
                                    // The timeout is armed once per controller; for example an
                                    // adLoadTimeoutSeconds of 8 posts timeoutRunnable after 8000
                                    // ms.
                                    if (!ic.timeoutStarted) {
                                        ic.timeoutStarted = true
                                        ic.timeoutHandler.postDelayed(ic.timeoutRunnable, (AdConfig.adLoadTimeoutSeconds * 1000).toLong())
                                    }
                                    // The string resource read here is the ad unit id
                                    // InterstitialAd.load requires; the result goes to
                                    // InterstitialLoadCallback with this controller and activity.
                                    InterstitialAd.load(activity, activity.getString(2131951905), AdRequest.Builder().build(), InterstitialLoadCallback(ic, activity, ""))
                                }
                            } else ic.adCallback?.onAdClosed()
                        } catch (e: Exception) { ic.canLoadAd = true; ic.handleLoadFailure(activity) } catch (e: OutOfMemoryError) { ic.canLoadAd = true; ic.handleLoadFailure(activity) }
                    }
                } else ic.adCallback?.onAdClosed()
            }
            // Returning here keeps the online path from also showing the offline toast below.
            return
        }
        val msg = getString(R.string.no_internet_connected)
        try {
            val c = AppClass.appContext
            // With no application context nothing is shown; any failure while building or showing
            // the toast is swallowed, so the tap simply does nothing.
            if (c != null) {
                val toast = Toast.makeText(c, msg, Toast.LENGTH_SHORT)
                ToastHelper.setContextCompat(toast.view, SafeToastContext(c))
                ToastHelper(c, toast).show()
            }
        } catch (e: Exception) { }
    }

    override fun showExitDialog() {
        // the dialog's views are looked up by id; a missing one is reported by its resource name
        val view = layoutInflater.inflate(2131558487, null, false)
        // missingId is advanced just before each lookup, so when a lookup returns null it holds
        // the id of that view; if the first view is found but the second is not, the message names
        // the second one.
        var missingId = 2131361974
        val adLayout = ViewBindings.findChildViewById(view, 2131361974) as LinearLayout?
        if (adLayout != null) {
            missingId = 2131362592
            val stayButton = ViewBindings.findChildViewById(view, 2131362592) as MaterialButton?
            if (stayButton != null) {
                missingId = 2131362833
                if ((ViewBindings.findChildViewById(view, 2131362833) as MaterialTextView?) != null) {
                    missingId = 2131362847
                    if ((ViewBindings.findChildViewById(view, 2131362847) as MaterialTextView?) != null) {
                        missingId = 2131362946
                        val exitButton = ViewBindings.findChildViewById(view, 2131362946) as MaterialButton?
                        if (exitButton != null) {
                            // The root of the inflated layout is cast to ConstraintLayout; any
                            // other root type throws ClassCastException.
                            val root = view as ConstraintLayout
                            val dialog = AppCompatDialog(appContext())
                            val nativeEnabled = AdConfig.exitNativeEnabled
                            // The ad container is filled before the dialog is shown, according to
                            // the exit native flag.
                            loadCommonAd(adLayout, nativeEnabled)
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // Back presses and outside touches cannot dismiss it, so only the two
                            // buttons close the dialog.
                            dialog.setContentView(root); dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false)
                            // The two buttons pass the dialog and activity in opposite orders, so
                            // they use different ExitDialogClickListener constructors.
                            stayButton.setOnClickListener(ExitDialogClickListener(dialog, this))
                            exitButton.setOnClickListener(ExitDialogClickListener(this, dialog))
                            // Showing a dialog for a finishing or destroyed activity would fail
                            // when its window is added, so that case is skipped, as is a second
                            // show.
                            if (!isFinishing && !isDestroyed && !dialog.isShowing) dialog.show()
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be injected by this point.
        setContentView(binding.root)
        // the in-app update manager (the stand-in never reports an update)
        val manager: AppUpdateManager? = AppUpdateManagerFactory.create(applicationContext ?: this)
        appUpdateManager = manager
        // updateListener is a property initializer, so it already exists when registered here;
        // onDestroy unregisters it.
        manager?.registerListener(updateListener)
        val updateManager = appUpdateManager
        if (updateManager != null) {
            // ValueHandler receives the update info only when the task succeeds; a failed task
            // gets no listener here.
            updateManager.appUpdateInfo.addOnSuccessListener(MainCallback(ValueHandler(this, 0), 1))
        }
        // The billing refresh runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        permissionsManager.attach(this); lifecycleScope.launch { configController.refresh(this@MainActivity) }
        // The banner controller is created on this first get() of the lazy provider.
        collapsableBannerAd().get().loadBanner(this, binding.adsDialogDesign, "Main", AdConfig.mainTopAdEnabled, R.string.main_native_key)
        binding.run {
            // Each of the sixteen menu views gets its own MainClickListener index, 0 to 15;
            // indexes do not follow layout order, for example mapLayout is 9.
            mapLayout.setOnClickListener(MainClickListener(this@MainActivity, 9)); weatherLayout.setOnClickListener(MainClickListener(this@MainActivity, 0)); gpsLayout.setOnClickListener(MainClickListener(this@MainActivity, 1))
            currencyLayout.setOnClickListener(MainClickListener(this@MainActivity, 2)); compassLayout.setOnClickListener(MainClickListener(this@MainActivity, 3)); firstStudioApps.setOnClickListener(MainClickListener(this@MainActivity, 4))
            lessonsLayout.setOnClickListener(MainClickListener(this@MainActivity, 5)); placesLayout.setOnClickListener(MainClickListener(this@MainActivity, 6)); languagesLayout.setOnClickListener(MainClickListener(this@MainActivity, 7))
            internetTools.setOnClickListener(MainClickListener(this@MainActivity, 8)); callBlock.setOnClickListener(MainClickListener(this@MainActivity, 10)); clockWorld.setOnClickListener(MainClickListener(this@MainActivity, 11))
            smsBlock.setOnClickListener(MainClickListener(this@MainActivity, 12)); compassLocation.setOnClickListener(MainClickListener(this@MainActivity, 13)); soundRecorder.setOnClickListener(MainClickListener(this@MainActivity, 14))
            piano.setOnClickListener(MainClickListener(this@MainActivity, 15))
        }
    }
    override fun onDestroy() {
        // Clearing the helper's callback keeps it from holding this activity after destruction.
        super.onDestroy(); permissionsManager.listener = null
        val manager = appUpdateManager
        // Unregistering happens under the manager's lock, and only when a manager was created.
        if (manager != null) { val listener = updateListener; synchronized(manager) { manager.unregisterListener(listener) } }
    }
    override fun onPause() { super.onPause(); wasPaused = true }
    /**
     * When mySharedPreference().t() is true, the map tile, banner container and native container
     * are hidden on every resume.
     */
    override fun onResume() { super.onResume(); val s = binding; if (mySharedPreference().t()) { s.mapLayout.showIf(false); s.adsDialogDesign.showIf(false); s.voiceNavContainer.showIf(false) }
        val k = if (wasPaused) "REFRESH_NATIVE_KEY" else "COMMON_NATIVE_KEY"
        val app = AppClass.appContext as AppClass
        val preference = app.mySharedPreference
        // openAdObserverAdded lives on AppClass, so the open-app observer is added at most once
        // per process, not once per activity.
        if (!preference.t() && AdConfig.openAppAdEnabled && !app.openAdObserverAdded) {
            app.openAdObserverAdded = true
            val controller = app.appOpenAdManager
            controller.appClass = app
            // The controller observes the whole process lifecycle; a failure to register is only
            // logged.
            try { ProcessLifecycleOwner.get().lifecycle.addObserver(controller) } catch (e: Exception) { e.printStackTrace() }
        }
        // Reloads the native ad into voiceNavContainer on each resume, using the key chosen above.
        loadNativeAd(k, AdConfig.mainNativeEnabled, binding.voiceNavContainer, true, AdType.SPLIT_BOTTOM_CTA, "Main_Screen", true)
    }
    /**
     * Fills every lateinit field from the activity and singleton components.
     */
    override fun injectDependencies() {
        if (!initialized) {
            initialized = true
            val ac = (generatedComponent() as MainActivityInjector) as ActivityComponent
            val c = ac.singletonComponent
            internetController = c.internetControllerProvider.get() as NetworkStatus
            // DoubleCheck.lazy memoizes the provider, so repeated get() calls return one banner
            // controller.
            collapsableBannerAd = DoubleCheck.lazy(ac.bannerAdControllerProvider as javax.inject.Provider<ads.BannerAdController>)
            mySharedPreference = c.getPreferenceManager()
            mConsent = c.consentManagerProvider.get() as ConsentManager
            binding = ac.mainBindingProvider.get() as ActivityMainBinding
            configController = c.billingManagerProvider.get() as ConfigController
            val context = ac.singletonComponent.applicationModule.context
            // A null application context fails here with NullPointerException, before the helper
            // is built.
            java.util.Objects.requireNonNull(context)
            permissionsManager = LocationPermissionHelper(context)
            splashController = c.splashInterstitialManagerProvider.get() as SplashInterstitialManager
            interstitialController = c.interstitialControllerProvider.get() as InterstitialController
        }
    }
    /**
     * Any mode other than the three listed starts nothing.
     */
    fun launchTarget(target: BaseActivity, mode: String) {
        when (mode) {
            "voice_nav" -> startActivity(Intent(appContext(), target.javaClass).putExtra("isFromVoiceNav", true))
            "nav" -> startActivity(Intent(appContext(), target.javaClass).putExtra("isFromVoiceNav", false))
            "" -> startActivity(Intent(appContext(), target.javaClass))
        }
    }
    val updateListener = InstallStateListener(this)

    // The graph's injector is setupListeners (InjectionCallback kind 3); back (initViews) asks before leaving.
    override fun setupListeners() = injectDependencies()
    override fun initViews() = showExitDialog()
    /**
     * Reads configController, so it throws if used before injection.
     */
    val purchaseHelper get() = configController
}

// The location gate of the main menu: LocationPermissionHelper under the names MainActivity calls.
private fun LocationPermissionHelper.attach(activity: NativeAdActivity) = registerLaunchers(activity)
private fun LocationPermissionHelper.requestPermissions(activity: AppCompatActivity, onReady: () -> Unit) = ensureLocationAvailable(activity, onReady)
/**
 * Maps listener to the helper's callback; onDestroy uses the setter to clear it.
 */
private var LocationPermissionHelper.listener get() = callback; set(v) { callback = v }

// Connects billing (its purchase query grants premium) and follows the premium state on the main menu.
private suspend fun ConfigController.refresh(activity: MainActivity) {
    // The billing client connection is started before the collector begins following purchase
    // state in the activity's lifecycleScope.
    ConfigController.connectBillingClient(this)
    PurchaseStateCollector3(activity).invoke(activity.lifecycleScope)
}

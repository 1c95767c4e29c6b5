/*
 * Base for the app's screens. It wraps the base context through ContextWrapperHelper and lazily
 * builds one ActivityComponent per instance under a lock. It also routes creation of six
 * view-model classes to ComponentsHolder providers, with the default factory for all others.
 * onCreate calls initViewModel, which runs AppCompatActivity.onCreate, and only then sets mContext
 * and registers a BackPressCallback; unless screenName is "SplashActivity", it also launches
 * AdsLoadTask. Speech input needs registerSpeechLauncher before startSpeechInput. Subclasses
 * supply initViews and setupListeners.
 */
package app.binding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import app.callbacks.SpeechResultCallback
import app.location.map.AppPreferences
import app.location.map.NetworkStatus
import ads.BannerAdController
import app.premium.ConsentManager
import app.toast.SafeToastContext
import app.toast.ToastHelper
import app.util.ContextWrapperHelper
import app.parking.reminder.ParkingReminderViewModel
import app.location.LocationViewModel
import app.sensor.SensorViewModel
import app.sensor.SignalViewModel
import app.weather.WeatherViewModel
import compass.CompassViewModel
import dagger.hilt.internal.GeneratedComponentManager
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.launch

/* ----------------------- Base Activity ----------------------- */

abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * lateinit, and no code in this class assigns it, so reading it before it is set throws
     * UninitializedPropertyAccessException; the same holds for collapsableBannerAd,
     * mySharedPreference and mConsent.
     */
    lateinit var internetController: NetworkStatus
    lateinit var collapsableBannerAd: dagger.Lazy<BannerAdController>
    /**
     * Set to this in onCreate, after super.onCreate; appContext, getCtx and appContext() all throw
     * if called earlier.
     */
    private lateinit var mContext: AppCompatActivity
    lateinit var mySharedPreference: AppPreferences
    /**
     * Stays null until registerSpeechLauncher runs; each call replaces it.
     */
    private var speechInputLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var mConsent: ConsentManager

    val appContext: AppCompatActivity get() = mContext
    val consent: ConsentManager get() = mConsent

    // The same members in the call forms the screens use
    fun appContext() = mContext
    fun getCtx() = mContext
    fun consent() = mConsent
    fun internetController() = internetController
    fun mySharedPreference() = mySharedPreference
    fun collapsableBannerAd() = collapsableBannerAd

    /**
     * Read once in onCreate, so a subclass must set it before calling super.onCreate for it to
     * take effect.
     */
    var screenName: String = ""

    /**
     * Volatile, so a thread that sees a non-null value on the unlocked check in
     * getComponentManager also sees a fully built component.
     */
    @Volatile
    private var componentManager: ActivityComponent? = null
    private val lock = Any()

    abstract fun initViews()
    abstract fun setupListeners()
    open fun closeScreen() {}

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase))
    }

    /**
     * This getter runs on every read, and each read builds a new ComponentsHolder and key map.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory: ViewModelProvider.Factory = super.defaultViewModelProviderFactory
        val entryPoint = generatedComponent() as ActivityComponent
        // The six view models the graph builds; any other class goes to the default factory.
        val holder = ComponentsHolder(entryPoint.singletonComponent, entryPoint.retainedComponent)
        // Lookup is by exact class, so a subclass of one of these view models is not matched and
        // goes to the default factory.
        val viewModelKeys = mapOf<Class<*>, ComponentProvider>(
            CompassViewModel::class.java to holder.compassViewModelProvider,
            LocationViewModel::class.java to holder.locationViewModelProvider,
            ParkingReminderViewModel::class.java to holder.parkingReminderViewModelProvider,
            SensorViewModel::class.java to holder.sensorViewModelProvider,
            WeatherViewModel::class.java to holder.weatherViewModelProvider,
            SignalViewModel::class.java to holder.signalViewModelProvider
        )
        return object : ViewModelProvider.Factory {
            // A class found in viewModelKeys is built by its provider; a missing key, or a
            // provider that returns null, falls through the elvis to the default factory, which
            // requireNonNull guards.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelKeys[modelClass]?.get() as T? ?: Objects.requireNonNull(defaultFactory).create(modelClass, extras)
        }
    }

    /**
     * Under the androidx rule, registerForActivityResult throws once the lifecycle is at least
     * STARTED, so this must run during creation.
     */
    fun registerSpeechLauncher(callback: (Any?) -> Any?) {
        speechInputLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SpeechResultCallback(callback, 4)
        )
    }

    /**
     * Without a registered launcher, this returns with no message to the user.
     */
    fun startSpeechInput() {
        if (speechInputLauncher == null) return

        try {
            SpeechRecognizer.createSpeechRecognizer(this)

            // Asks for free-form recognition in the device's default locale, given as a BCP 47 tag
            // such as en-US.
            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            }
            speechInputLauncher?.launch(speechRecognizerIntent)
        } catch (e: Exception) {
            // A null message becomes the text "null", since toString on a null String? yields
            // that.
            var message = e.message.toString()
            // Any failure while showing the toast is swallowed, so the log line below still runs.
            try {
                // The toast uses the application-wide context, not this activity; if that context
                // is null, only the log line runs.
                val appContext = AppClass.appContext
                if (appContext != null) {
                    val toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT)
                    ToastHelper.setContextCompat(toast.view, SafeToastContext(appContext))
                    ToastHelper(appContext, toast).show()
                }
            } catch (e: Exception) {
            }

            Log.d("mic", "listenForSpeechInput: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.window.decorView
        // super.onCreate runs inside initViewModel, so it must come before mContext and the back
        // callback below.
        initViewModel(savedInstanceState)
        this.mContext = this

        onBackPressedDispatcher.addCallback(BackPressCallback(this))

        // A screen named "SplashActivity" skips ad loading; any other value, including the
        // default, loads ads.
        if (screenName != "SplashActivity") {
            // The coroutine is tied to lifecycleScope, which is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                AdsLoadTask(this@BaseActivity, null).invoke(this, null)
            }
        }
    }

   /**
    * Runs the activity's own onCreate; the graph keeps no retained holder for creation extras.
    */
   public fun initViewModel(savedInstanceState: Bundle?) {
        // Calling this outside onCreate would run AppCompatActivity.onCreate a second time.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    final override fun generatedComponent(): Any = getComponentManager()

    /**
     * Double-checked locking: once the component is built, the unlocked read skips the lock, and
     * the second read inside the lock stops two threads that both saw null from each building one.
     */
    fun getComponentManager(): ActivityComponent =
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    // The casts require the application to be AppClass and its component to be a
                    // SingletonComponent; anything else throws ClassCastException.
                    val singleton = (application as AppClass).generatedComponent() as SingletonComponent
                    componentManager = ActivityComponent(singleton, AppComponent(singleton), this)
                }
            }
            // The !! cannot fail here: the field was set inside the lock, and this class never
            // clears it.
            componentManager!!
        } else {
            componentManager!!
        }

    open fun showExitDialog() {}
    open fun injectDependencies() {}
    // A screen whose injection is written as inject() runs it from its setupListeners().
    open fun inject() {}

    // Shows the app's interstitial when one is loaded, then runs action; with none shown it runs at once.
    fun loadInterAdsAndExecute(activity: androidx.appcompat.app.AppCompatActivity, action: () -> Unit) {
        // The controller comes from a DoubleCheck provider, so all screens share one
        // InterstitialController, and setting adCallback replaces any callback another screen left
        // on it.
        val controller = getComponentManager().singletonComponent.interstitialControllerProvider.get() as ads.InterstitialController
        controller.adCallback = callbacks.AdCloseListener { action() }
        controller.showAd(activity, "")
    }
}

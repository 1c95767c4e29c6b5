package app.binding

import G0.I
import Z5.ActivityEntryPoint
import a6.ActivityComponentManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.b0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.SpeechResultCallback
import app.core.AppPreferences
import bindings.DialogBinding
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import app.util.ContextWrapperHelper
import c6.GeneratedComponentManagerHolder
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.launch

/* ----------------------- Base Activity ----------------------- */

abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    lateinit var internetController: NetworkStatus
    lateinit var collapsableBannerAd: d6.a_2
    private lateinit var mContext: AppCompatActivity
    lateinit var mySharedPreference: AppPreferences
    private var speechInputLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var mConsent: ConsentManager

    fun getAppContext(): AppCompatActivity = mContext

    private var viewModelHolder: O0.k_2? = null
    var screenName: String = ""

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val lock = Any()

    init {
        addOnContextAvailableListener(h.i(this, 1))
    }

    abstract fun initViews()
    abstract fun setupListeners()

    /**
     * Every subclass receives its base context through ContextWrapperHelper.wrap. The method is
     * final so a subclass cannot skip the wrapping.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase))
    }

    /**
     * This is final so every subclass builds view models through the same combined factory, which
     * wraps the default factory and the entry point's components.
     */
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory: ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()
        val entryPoint = X3.b_2.j(this, ActivityEntryPoint::class.java) as ActivityComponent
        // The expected size here and in I(6) is 6, matching the six keys added below. Adding or
        // removing a key means updating both numbers.
        X3.a_2.i(6, "expectedSize")
        val viewModelKeys = I(6)
        viewModelKeys.f("G2.l", true)
        viewModelKeys.f("J2.I", true)
        viewModelKeys.f("K2.f", true)
        viewModelKeys.f("M2.t", true)
        viewModelKeys.f("N2.u", true)
        viewModelKeys.f("M2.S", true)
        return Z5.e_2(
            d6.b_2(viewModelKeys.b()),
            Objects.requireNonNull(defaultFactory),
            DialogBinding(
                entryPoint.singletonComponent,
                false,
                entryPoint.retainedComponent,
                5
            )
        )
    }

    /**
     * This must be called before the activity is started, because ActivityResultRegistry rejects
     * registrations made later in the lifecycle.
     */
    fun registerSpeechLauncher(callback: z6.l_2) {
        speechInputLauncher = registerForActivityResult(
            b0_2(2),
            SpeechResultCallback(callback, 4)
        )
    }

    fun startSpeechInput() {
        // Without a registered launcher, the call does nothing and shows no message.
        if (speechInputLauncher == null) return

        try {
            SpeechRecognizer.createSpeechRecognizer(this)

            // Any exception from here on is shown as a toast, if AppClass.appContext is set, and
            // is then logged under the tag "mic".
            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            }
            speechInputLauncher?.launch(speechRecognizerIntent)
        } catch (e: Exception) {
            var message = e.message.toString()
            // A failure while showing the toast is swallowed, so the log line below still runs.
            try {
                val appContext = AppClass.appContext
                if (appContext != null) {
                    val toast = Toast.makeText(appContext, message, 0)
                    P2.a_2.a(toast.view, q5.c_2(appContext))
                    P2.a_2(appContext, toast).show()
                }
            } catch (e: Exception) {
            }

            Log.d("mic", "listenForSpeechInput: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.window.decorView
        // super.onCreate runs inside initViewModel, so it must stay ahead of anything that needs a
        // created activity.
        initViewModel(savedInstanceState)
        // getAppContext() throws UninitializedPropertyAccessException until this line has run.
        this.mContext = this

        onBackPressedDispatcher.addCallback(BackPressCallback(this))

        // screenName must already be set, for example in a subclass initializer, or this check
        // sees "" and starts the task.
        if (screenName != "SplashActivity") {
            lifecycleScope.launch {
                AdsLoadTask(this@BaseActivity)
            }
        }
    }

   /**
    * This only stores this activity's creation extras when the retained holder is empty. onDestroy
    * clears the holder, so each new instance stores its own.
    */
   public fun initViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hand this activity's creation extras to the retained saved-state holder
        if (application is GeneratedComponentManagerHolder) {
            val retainedComponentManager = getComponentManager().f as ActivityComponentManager
            val viewModelStoreOwner = retainedComponentManager.d
            val retainedActivity = retainedComponentManager.f as ComponentActivity
            val viewModelFactory = Z5.c_2(retainedActivity, 1)
            val holder = (b5.c_2(
                viewModelStoreOwner.viewModelStore,
                viewModelFactory,
                viewModelStoreOwner.defaultViewModelCreationExtras
            ).p(a6.d_2::class) as a6.d_2).c
            viewModelHolder = holder
            if (holder.c == null) {
                holder.c = defaultViewModelCreationExtras as m0.c_2
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the reference so the retained holder does not keep a destroyed activity's
        // extras.
        viewModelHolder?.c = null
    }

    final override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    fun getComponentManager(): ActivityComponentManager =
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
            componentManager!!
        } else {
            componentManager!!
        }
}

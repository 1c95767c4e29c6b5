/*
 * Serves as the process-wide Application. It lazily builds one singleton dependency component,
 * takes the preferences and app-open ad manager from it, and applies the saved language and night
 * mode at startup. attachBaseContext wraps the base context and installs MultiDex before onCreate
 * runs. onCreate then calls initComponent before reading mySharedPreference, because that lateinit
 * field is unset until then. As lifecycle callbacks, it records the current activity and keeps
 * AdConfig.isVisible and AdConfig.isPaused in step with activity start, resume, pause and destroy.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.base

import ads.ui.AppOpenAdManager
import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SplashAppActivity
import com.google.android.gms.ads.AdActivity
import app.binding.SingletonComponent
import app.core.ApplicationModule
import app.location.map.AdConfig
import app.location.map.AppPreferences
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import app.util.ContextWrapperHelper

/**
 * currentActivity keeps the last started or resumed activity, and the AdConfig visibility and
 * pause flags are set from these callbacks.
 */
class AppClass : Application(),GeneratedComponentManager<Any>,Application.ActivityLifecycleCallbacks {
    /**
     * DoubleCheck.lazy builds the component on the first get() and returns that same instance
     * afterwards, so initComponent and generatedComponent share one graph.
     */
    val lazyComponent = DoubleCheck.lazy(javax.inject.Provider { SingletonComponent(ApplicationModule(this)) })
    var isInitialized = false
    @JvmField var isMobileAdsInitialized = false
    var openAdObserverAdded = false
    lateinit var mySharedPreference: AppPreferences
    lateinit var appOpenAdManager : AppOpenAdManager

    var isFlagF = false
    var isFlagG = false
    var isOtherFlag = false
    var currentActivity: Activity? = null
    companion object {
        lateinit var appContext: Context
    }

    /**
     * Attaches the given context first, because MultiDex.install reads app info through the
     * attached base context.
     */
    fun installMultiDex(context: Context?) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun attachBaseContext(base: Context?) {
        // Throws if the framework passes a null base, because of the !! assertion.
        installMultiDex(ContextWrapperHelper.wrap(base!!))
    }


    // Injects the dependencies from the singleton component only once.
    fun initComponent(){
        // (isInitialized is the splash's own flag: it starts the SDKs once.)
        if (!this::mySharedPreference.isInitialized) {
            (lazyComponent.get() as SingletonComponent).apply {
                // Because of the mySharedPreference guard, a second call skips injection, but the
                // framework onCreate below still runs on every call.
                mySharedPreference = this.getPreferenceManager()
                appOpenAdManager = appOpenAdManagerProvider.get() as AppOpenAdManager
            }

        }
        // The framework Application.onCreate is invoked here, after the fields are injected,
        // rather than from onCreate itself.
        super.onCreate()
    }




    // Without a saved theme the system night mode is followed.
    fun applyNightMode(appPreferences: AppPreferences) {
        // Example: with isDarkDefault true and no stored APP_THEMES, the default is "dark" and the
        // mode becomes MODE_NIGHT_YES. The system UiModeManager value is consulted only when the
        // stored string is neither "light" nor "dark".
        val defaultTheme = if (AdConfig.isDarkDefault == true) "dark" else "light"
        val appThemePre = (appPreferences.sharedPreferences as SharedPreferences).getString("APP_THEMES", defaultTheme).toString()
        val mode = if (appThemePre == "light") AppCompatDelegate.MODE_NIGHT_NO else if (appThemePre == "dark") AppCompatDelegate.MODE_NIGHT_YES
            else if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).nightMode == UiModeManager.MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO

        AppCompatDelegate.setDefaultNightMode(mode)
    }



    override fun onCreate() {
        initComponent()

        appContext = this.applicationContext
        // Without a saved language, the current AdConfig.languageCode is kept.
        AdConfig.languageCode = (mySharedPreference.sharedPreferences as SharedPreferences).getString("APP_LANGUAGE_KEY", AdConfig.languageCode).toString()
        applyNightMode(mySharedPreference)

    }

    override fun generatedComponent(): Any {
        return lazyComponent.get()
    }


    override fun onActivityCreated(activity:Activity, savedInstanceState:Bundle?) {}
    override fun onActivityStarted(activity:Activity) {
        currentActivity = activity
        // False only for the ad activity and the splash screen, and true for every other started
        // activity.
        AdConfig.isVisible = (activity !is AdActivity && activity !is SplashAppActivity)

    }
    override fun onActivityResumed(activity:Activity) {
        currentActivity = activity
        AdConfig.isPaused = false
        AdConfig.isVisible = (activity !is AdActivity && activity !is SplashAppActivity)

    }
    override fun onActivityPaused(activity:Activity) {
        // Set on any pause and cleared again by the next resume.
        AdConfig.isPaused = true

    }

    override fun onActivityStopped(activity:Activity) {}
    override fun onActivitySaveInstanceState(activity:Activity, outState:Bundle) {}
    override fun onActivityDestroyed(activity:Activity) {
        // Clears the reference on any destroyed activity, not only the current one, and resets
        // visibility to true.
        currentActivity = null
        AdConfig.isVisible = true

    }
}

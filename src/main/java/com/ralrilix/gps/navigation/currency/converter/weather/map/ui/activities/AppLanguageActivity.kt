/*
 * Shows a searchable language list and stores the chosen code. onCreate fills the shared language
 * list and reads the stored code into AdConfig.languageCode. It then loads a native ad, shows the
 * list through languageAdapter and attaches the search, back and done listeners.
 * saveLanguageAndFinish writes AdConfig.languageCode to AppPreferences and shared preferences,
 * then finishes. When the screen was opened from the splash screen, it also clears the first-time
 * flag and starts OnBoardingActivity. binding and languageAdapter are lateinit and are not
 * assigned in this class, so they must be set before onCreate reads them.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.ui.adapters.MixedListAdapter
import app.premium.AdType
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.location.map.AdConfig
import app.location.map.AppPreferences
import databinding.ActivityAppLanguageBinding
import models.LanguageItem
import app.ui.handlers.AppLanguageBaseActivity
import app.ui.handlers.AppLanguageClickListener
import app.ui.handlers.InjectionCallback
import app.ui.handlers.SearchTextWatcher

class AppLanguageActivity() : AppLanguageBaseActivity() {
    /**
     * Reading binding before it is assigned throws UninitializedPropertyAccessException. The first
     * read is setContentView in onCreate.
     */
    lateinit var binding: ActivityAppLanguageBinding
    lateinit var languageAdapter: MixedListAdapter
    /**
     * Set from the intent extra in onCreate. It decides the ad key, whether the back button is
     * visible and whether saving leads to onboarding.
     */
    var isFromSplash = false
    val mLanguageAdapter get() = languageAdapter

    init {
        // injected is reset before the listener is added, so the callback sees this instance as
        // not yet set up.
        injected = false
        addOnContextAvailableListener(InjectionCallback(this, 0))
    }
    override fun initViews() {
        saveLanguageAndFinish(false)
    }
    fun saveLanguageAndFinish(result: Boolean) {
        // Splash path: the first-time flag is cleared and onboarding is started before finish, so
        // the user moves on instead of returning to the splash screen.
        if (isFromSplash) {
            (this.getMySharedPreference().sharedPreferences as SharedPreferences).edit().putBoolean("IS_LANGUAGE_SCREEN_FIRST_TIME", false).apply()
            startActivity(Intent(this.getAppContext(), OnBoardingActivity::class.java))
        }
        // The same code goes to both stores, and onCreate later reads it back from
        // APP_LANGUAGE_KEY. apply writes to disk asynchronously.
        AppPreferences.language = AdConfig.languageCode
        (getMySharedPreference().sharedPreferences as SharedPreferences).edit()
            .putString("APP_LANGUAGE_KEY", AdConfig.languageCode).apply()
        // If result is false, no result is set here and the caller receives the activity's default
        // result.
        if (result) {
            this.setResult(RESULT_OK)
        }
        this.finish()
    }
    fun updateNavigation(result: Boolean) = saveLanguageAndFinish(result)
    fun loadScreenNativeAd(key: String) {
        // An empty key picks the default by source. For example, "" with isFromSplash true gives
        // "LANGUAGE_NATIVE_KEY_FROM_SPLASH", and a non-empty key is used as given.
        loadNativeAd(key.ifEmpty {
            if (isFromSplash) "LANGUAGE_NATIVE_KEY_FROM_SPLASH" else "COMMON_NATIVE_KEY"
        },
            AppPreferences.nativeAdEnabled,
            binding.adContainer, true, AdType.LARGE_BOTTOM_CTA , "App_Languages", true)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // languages lives in the companion object, so it is replaced on every onCreate and shared
        // by all instances.
        languages = arrayListOf(
            LanguageItem("English", "en"),
            LanguageItem("Arabic", "ar"),
            LanguageItem("Afrikaans", "af"),
            LanguageItem("Bengali", "bn"),
            LanguageItem("Burmese", "my"),
            LanguageItem("Chinese (simplified)", "zh_rCN"),
            LanguageItem("Chinese (traditional)", "zh_rTW"),
            LanguageItem("Czech", "cs"),
            LanguageItem("Dutch", "nl"),
            LanguageItem("French", "fr"),
            LanguageItem("Filipino", "tl"),
            LanguageItem("German", "de"),
            LanguageItem("Hindi", "hi"),
            LanguageItem("Hebrew", "iw"),
            LanguageItem("Italian", "it"),
            LanguageItem("Indonesian", "in"),
            LanguageItem("Japanese", "ja"),
            LanguageItem("Korean", "ko"),
            LanguageItem("Oromo", "om"),
            LanguageItem("Portuguese", "pt"),
            LanguageItem("Russian", "ru"),
            LanguageItem("Spanish", "es"),
            LanguageItem("Swahili", "sw"),
            LanguageItem("Thai", "th"),
            LanguageItem("Turkish", "tr"),
            LanguageItem("Urdu", "ur"),
            LanguageItem("Vietnamese", "vi")
        )

        // This must run before loadScreenNativeAd and the back-button visibility are set, because
        // both read isFromSplash. A missing extra leaves it false.
        intent?.extras?.let {
            isFromSplash = it.getBoolean("isFromSplash", false)
        }
        languageAdapter.callback = this
        // The stored choice wins. If nothing is stored, AppPreferences.language is used instead.
        AdConfig.languageCode = (getMySharedPreference().sharedPreferences as SharedPreferences).getString("APP_LANGUAGE_KEY", AppPreferences.language).toString()
        loadScreenNativeAd("")
        // Coming from the splash screen, the back button is hidden, so the user can leave only by
        // confirming a language.
        binding.backButton.isVisible = !isFromSplash
        binding.languageList.layoutManager = LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false)
        binding.languageList.adapter = languageAdapter
        // toList passes a copy, so later changes to languages do not alter the list already given
        // to the adapter.
        languageAdapter.submitList(languages.toList())

        binding.searchInput.addTextChangedListener(SearchTextWatcher(this, 0))

        binding.backButton.setOnClickListener(AppLanguageClickListener(this, 0))
        binding.doneButton.setOnClickListener(AppLanguageClickListener(this, 1))
    }
    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField var languages = ArrayList<LanguageItem>()
    }
}

/**
 * File-private helpers that return the inherited mySharedPreference and appContext.
 */
private fun AppLanguageActivity.getMySharedPreference() = mySharedPreference
private fun AppLanguageActivity.getAppContext() = appContext

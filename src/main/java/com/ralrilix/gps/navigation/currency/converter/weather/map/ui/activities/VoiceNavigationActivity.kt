/*
 * Lets the user enter a destination by voice or text and start navigation to it through
 * AppUtils.openNavigation. The "isFromVoiceNav" extra picks the mode and is true when absent.
 * Voice mode shows the mic animation and hides the first-screen panel and map. Browse mode shows
 * them and attaches a NAVIGATION map fragment whose ready callback stores the camera target in
 * currentLatLng. Buttons are wired through VoiceNavClickListener variants 0 to 5 and an editor
 * listener. submitSearch opens navigation for the field's text, or shows a warning toast when the
 * field is empty.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.location.injectScreen
import app.ui.handlers.InjectionCallback
import app.ui.handlers.RouteInputCallback
import app.ui.handlers.VoiceNavClickListener
import app.ui.handlers.VoiceNavigationEditorListener
import app.location.map.AppPreferences
import app.location.map.AppUtils
import app.location.map.MapController
import app.location.map.MapMarkerType
import app.toast.ToastHelper
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.ViewExtensions
import javax.inject.Inject
import app.toast.SafeToastContext
import app.binding.BaseActivity
import viewbinding.VoiceNavigationBinding

@AndroidEntryPoint
class VoiceNavigationActivity : BaseActivity() {
    @Inject
    lateinit var binding: VoiceNavigationBinding

    @Inject
    lateinit var mapsController: MapController

    var fromVoiceNav = true
    var destination = LatLng(DEFAULT_DOUBLE, DEFAULT_DOUBLE)

    companion object {
        const val DEFAULT_DOUBLE = 0.0
    }

    /** Where the browse-mode map was centred when it became ready; the back button returns there. */
    var currentLatLng = LatLng(DEFAULT_DOUBLE, DEFAULT_DOUBLE)
    /**
     * Set by toggleVoice to whether the search field had text, which is also whether submitSearch
     * went on to open navigation.
     */
    var isNavigating = false

    override fun initViews() {
        finish()
    }

    init {
        addOnContextAvailableListener(InjectionCallback(this, 14))
    }

    /** Injection, run by InjectionCallback once the context is there. */
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.voiceNavigationBindingProvider.get() as VoiceNavigationBinding
        mapsController = activityComponent.singletonComponent.mapControllerProvider.get() as MapController
    }

    fun startNavigation() = startSpeechInput()

    /** The navigate buttons hand the typed destination to the maps app. */
    fun toggleVoice() {
        // Computed just before submitSearch from the same untrimmed text, so it is true exactly
        // when navigation is opened.
        isNavigating = binding.etSearch.text.toString().isNotEmpty()
        submitSearch()
    }

    fun submitSearch() {
        binding.etSearch.let {
            // The check does not trim: "   " counts as a destination and is sent, while "" shows
            // the warning.
            if (it.text.toString().isNotEmpty()) {
                // The typed text is passed as the destination, with both of the other arguments
                // empty.
                AppUtils.openNavigation(
                    this,
                    it.text.toString(),
                    "",
                    ""
                )
            } else {
                val message = getString(R.string.msg_warning_destination)
                try {
                    // The toast uses the application context and is skipped when that is null. Any
                    // exception while building or showing it is dropped.
                    val context = AppClass.appContext
                    if (context != null) {
                        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        // The toast's view is given a SafeToastContext before ToastHelper shows
                        // it.
                        ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                        ToastHelper(context, toast).show()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // getBoolean defaults to true, so an intent with no extras and extras without the key both
        // give voice mode.
        intent?.extras?.let { fromVoiceNav = it.getBoolean("isFromVoiceNav", true) }
        binding.apply {
            collapsableBannerAd().get().loadBanner(
                appContext(),
                llContainer,
                "Navigation",
                AppPreferences.navigationBannerEnabled
            )

            // RouteInputCallback variant 2 receives both the binding and this activity.
            registerSpeechLauncher(RouteInputCallback(2, this, this@VoiceNavigationActivity))

            micAnimation.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 0))

            ivMic.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 1))

            if (fromVoiceNav) {
                ViewExtensions.setVisible(backButton, false)
                tvTitle.text = getString(R.string.tap_to_speak_navigate)
                ViewExtensions.setVisible(micAnimation, true)
                for (view in arrayOf<View>(browseButton, btnNavigate, backButton)) {
                    ViewExtensions.setVisibilityState(1, view)
                }
            } else {
                backButton.setImageResource(R.drawable.ic_arroww)
                for (view in arrayOf<View>(backButton, btnNavigate)) {
                    ViewExtensions.setVisibilityState(0, view)
                }
                for (view in arrayOf<View>(micAnimation, browseButton, btnStartNavigation)) {
                    ViewExtensions.setVisibilityState(1, view)
                }
                tvTitle.text = getString(R.string.navigation)
            }

            ivCross.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 2))

            etSearch.setOnEditorActionListener(VoiceNavigationEditorListener(this@VoiceNavigationActivity))

            backButton.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 3))

            btnNavigate.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 4))

            btnStartNavigation.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 5))

            // The map is attached only in browse mode, so in voice mode currentLatLng stays at
            // (0.0, 0.0).
            if (!fromVoiceNav) {
                ViewExtensions.setVisible(llFirstScreen, true)
                ViewExtensions.setVisible(include, true)
                mapsController.attachMapFragment(
                    R.id.map,
                    MapMarkerType.NAVIGATION,
                    appContext(),
                    { currentLatLng = it.cameraPosition.target }
                )
            } else {
                ViewExtensions.setVisible(llFirstScreen, false)
                ViewExtensions.setVisible(include, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Moves the cursor to the end of the field on each resume, so a 12-character destination
        // gets selection 12.
        binding.etSearch.setSelection(binding.etSearch.length())
    }

}

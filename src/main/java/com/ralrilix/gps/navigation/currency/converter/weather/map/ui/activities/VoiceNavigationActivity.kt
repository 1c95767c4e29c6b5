package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import F2.RouteInputCallback
import F2.VoiceNavClickListener
import F2.VoiceNavigationEditorListener
import O2.AppPreferences
import O2.AppUtils
import O2.MapController
import O2.MapMarkerType
import P2.SafeToast
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import i7.ViewUtils
import javax.inject.Inject
import l1.NavigationMapCallback
import q5.ToastHelperListener
import app.binding.BaseActivity
import viewbinding.VoiceNavigationBinding

@AndroidEntryPoint
class VoiceNavigationActivity : BaseActivity() {
    @Inject
    lateinit var binding: VoiceNavigationBinding

    @Inject
    lateinit var mapsController: MapController

    var fromVoiceNav = true
    /**
     * Until a destination is picked it stays at latitude and longitude 0.0.
     */
    var destination = LatLng(DEFAULT_DOUBLE, DEFAULT_DOUBLE)

    companion object {
        const val DEFAULT_DOUBLE = 0.0
    }

    override fun initViews() {
        finish()
    }

    fun submitSearch() {
        binding.etSearch.let {
            // Any non-empty text opens navigation, including whitespace only; the other two
            // arguments are always empty.
            if (it.text.toString().isNotEmpty()) {
                AppUtils.openNavigation(
                    this,
                    it.text.toString(),
                    "",
                    ""
                )
            } else {
                val message = getString(R.string.msg_warning_destination)
                try {
                    // The toast uses the application context; if that is null or anything throws,
                    // no warning is shown.
                    val context = AppClass.context
                    if (context != null) {
                        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        SafeToast.setContextCompat(toast.view, ToastHelperListener(context))
                        SafeToast(context, toast).show()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extras bundle or key both leave fromVoiceNav true, so voice mode is the
        // default.
        intent?.extras?.let { fromVoiceNav = it.getBoolean("isFromVoiceNav", true) }
        binding.apply {
            collapsableBannerAd().get().loadBanner(
                activity,
                llContainer,
                "Navigation",
                AppPreferences.navigationBannerEnabled
            )

            registerSpeechLauncher(RouteInputCallback(2, this, this@VoiceNavigationActivity))

            micAnimation.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 0))

            ivMic.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 1))

            // Voice mode hides the back button and shows the mic animation. Browse mode reverses
            // the visibility of the same views and shows the navigation title.
            if (fromVoiceNav) {
                ViewUtils.setVisible(backButton, false)
                tvTitle.text = getString(R.string.tap_to_speak_navigate)
                ViewUtils.setVisible(micAnimation, true)
                for (view in arrayOf<View>(browseButton, btnNavigate, backButton)) {
                    ViewUtils.setVisibilityState(1, view)
                }
            } else {
                backButton.setImageResource(R.drawable.ic_arroww)
                for (view in arrayOf<View>(backButton, btnNavigate)) {
                    ViewUtils.setVisibilityState(0, view)
                }
                for (view in arrayOf<View>(micAnimation, browseButton, btnStartNavigation)) {
                    ViewUtils.setVisibilityState(1, view)
                }
                tvTitle.text = getString(R.string.navigation)
            }

            ivCross.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 2))

            etSearch.setOnEditorActionListener(VoiceNavigationEditorListener(this@VoiceNavigationActivity))

            backButton.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 3))

            btnNavigate.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 4))

            btnStartNavigation.setOnClickListener(VoiceNavClickListener(this@VoiceNavigationActivity, 5))

            // The map is only set up in browse mode; in voice mode no map is created and the
            // first-screen views stay hidden.
            if (!fromVoiceNav) {
                ViewUtils.setVisible(llFirstScreen, true)
                ViewUtils.setVisible(include, true)
                mapsController.setupMap(
                    R.id.map,
                    MapMarkerType.NAVIGATION,
                    appContext(),
                    NavigationMapCallback(this@VoiceNavigationActivity, 3)
                )
            } else {
                ViewUtils.setVisible(llFirstScreen, false)
                ViewUtils.setVisible(include, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.etSearch.setSelection(binding.etSearch.length())
    }

}

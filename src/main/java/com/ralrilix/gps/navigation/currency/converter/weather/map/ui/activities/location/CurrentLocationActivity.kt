package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location

import app.premium.AdType
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.LocationUiState
import common.AdConfig
import app.location.map.MapController
import dagger.hilt.android.AndroidEntryPoint
import extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.CurrentLocationRequest
import app.location.LocationViewModel
import app.ads.NativeAdActivity

/**
 * Screen showing the current location with banner and native ads.
 */
@AndroidEntryPoint
class CurrentLocationActivity : NativeAdActivity() {
    @Inject
    lateinit var mapsController: MapController
    private val viewModel by viewModels<LocationViewModel>()

    @Inject
    lateinit var binding: LocationUiState
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be set first because the banner and native ad containers below are
        // children of binding.root.
        setContentView(binding.root)
        collapsibleBannerAd.get().loadBanner(
            activity, binding.bannerContainer, "Current_Location",
            AdConfig.showAds
        )

        showNativeAd(
            "COMMON_NATIVE_KEY", AdConfig.showNativeAds,
            binding.nativeContainer, false, AdType.SMALL_BOTTOM_CTA, "Current_Location", false
        )

        // Ask the view model for the current location
        viewModel.handleEvent(CurrentLocationRequest)
        //location button
        binding.locationButton.setVisible(!mySharedPreference.isLocationEnabled)
        // The location button shows only when location is disabled, so this marker coroutine runs
        // only in the opposite case and the two never overlap.
        if (mySharedPreference.isLocationEnabled) {
            lifecycleScope.launch {
                delayedMyLocationMarker()
            }
        }

        binding.backButton.setOnClickListener {
            actionBack()
        }
        binding.searchButton.setOnClickListener {
            actionMap(binding)
        }

        binding.saveButton.setOnClickListener {
            actionSave(binding)
        }

        binding.shareButton.setOnClickListener {
            actionShare(binding)
        }
        binding.closeButton.setOnClickListener {
            actionClose()
        }

        // Runs in lifecycleScope, so the address lookup is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            addressFromLatLng(binding, latitude)
        }
    }
}

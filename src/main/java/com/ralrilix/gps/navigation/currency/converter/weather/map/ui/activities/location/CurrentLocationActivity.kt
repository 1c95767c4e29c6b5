/*
 * Shows the device's current address with a banner and a small native ad, and lets the user save
 * it, share it, share a map link or open the full map. onCreate first asks LocationViewModel for
 * the current address. If both location permissions are already granted, it then places a
 * my-location marker after a delay; if not, it shows a location button that runs the permission
 * flow and repeats those two steps. Save, share and map-link clicks all go through
 * AddressActionListener on the same binding, with modes 0, 1 and 2. latitude and longitude hold
 * the last position given to updateMapLocation.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location

import app.location.injectScreen
import app.premium.AdType
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.location.AddressActionListener
import app.location.LocationStateCollector
import app.location.delayedMyLocationMarker
import app.location.map.AppPreferences
import app.location.map.AppUtils
import app.location.map.LocationPermissionHelper
import app.location.map.MapMarkerType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.CurrentLocationBinding
import app.location.map.AdConfig
import app.location.map.MapController
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.CurrentAddressRequest
import app.location.LocationViewModel
import app.ads.NativeAdActivity
import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.R

/**
 * Screen showing the current location with banner and native ads.
 */
@AndroidEntryPoint
class CurrentLocationActivity : NativeAdActivity() {
    @Inject
    lateinit var mapsController: MapController
    val viewModel by viewModels<LocationViewModel>()

    @Inject
    lateinit var binding: CurrentLocationBinding
    /**
     * Both start at 0.0 and change only in updateMapLocation, so until a map position arrives they
     * describe the point 0,0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Built in a field initializer, so registerLaunchers runs while the activity is being
     * constructed, well before onCreate.
     */
    private val permissionHelper = LocationPermissionHelper(this).also { it.registerLaunchers(this) }

    /** Location is usable here once fine and coarse location are granted, as the map requires. */
    private val AppPreferences.isLocationEnabled
        get() = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .all { ContextCompat.checkSelfPermission(this@CurrentLocationActivity, it) == PackageManager.PERMISSION_GRANTED }

    override fun initViews() = finish()

    /** Injection, run by NativeAdActivity's InjectionCallback once the context is there. */
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.currentLocationBindingProvider.get() as CurrentLocationBinding
        mapsController = activityComponent.singletonComponent.mapControllerProvider.get() as MapController
    }
    fun actionBack() = finish()
    fun actionClose() = finish()
    fun actionMap(binding: CurrentLocationBinding) = startActivity(Intent(this, SeeMapActivity::class.java))
    /**
     * AddressActionListener uses mode 0 for save and mode 1 for share; the click is forwarded
     * straight to it with the matching button as the view.
     */
    fun actionSave(binding: CurrentLocationBinding) = AddressActionListener(binding, this, 0).onClick(binding.saveButton)
    fun actionShare(binding: CurrentLocationBinding) = AddressActionListener(binding, this, 1).onClick(binding.shareButton)
    /**
     * Marks the camera's current target rather than a device fix, so the marker lands wherever the
     * map is centred when it becomes ready.
     */
    fun onMapReady(map: GoogleMap) = updateMapLocation(map.cameraPosition.target, MapMarkerType.MY_LOCATION)
    suspend fun collectLocationStates(binding: CurrentLocationBinding, latitude: Double) = LocationStateCollector(binding)
    /** This layout has no progress view: the texts show when a lookup ends. */
    fun updateLoadingUi(loading: Boolean) {}
    fun showError(error: String) = AppUtils.showToast(error)
    fun hideError() {}

    /** Keeps the position the map link shares, and marks it on the map once the map is attached. */
    fun updateMapLocation(latLng: LatLng, type: MapMarkerType) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        mapsController.showMarker(latLng)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs when the context becomes available, inside super.onCreate, so binding
        // must not be read before the call above.
        setContentView(binding.root)
        // The banner and the native ad report under the same "Current_Location" name, and each is
        // gated by its own AdConfig flag.
        collapsableBannerAd.get().loadBanner(
            appContext, binding.bannerContainer, "Current_Location",
            AdConfig.showAds
        )

        loadNativeAd(
            "COMMON_NATIVE_KEY", AdConfig.showNativeAds,
            binding.nativeContainer, false, AdType.SMALL_BOTTOM_CTA, "Current_Location", false
        )

        // Ask the view model for the current location
        viewModel.handleEvent(CurrentAddressRequest)
        //location button
        binding.locationButton.setVisible(!mySharedPreference.isLocationEnabled)
        // Same check as the button's visibility above: when permission is granted the button is
        // hidden and the marker is shown; when it is not, the button is shown and the marker is
        // skipped.
        if (mySharedPreference.isLocationEnabled) {
            lifecycleScope.launch {
                // Launched in lifecycleScope so the delayed marker is cancelled if the activity is
                // destroyed before it fires.
                delayedMyLocationMarker(this@CurrentLocationActivity)
            }
        }
        // The button asks for location (and location services), then shows the map as above.
        binding.locationButton.setOnClickListener {
            // The callback runs only once location is available. It hides the button and repeats
            // the address request and marker steps that run at start when permission is already
            // granted.
            permissionHelper.ensureLocationAvailable(this) {
                binding.locationButton.setVisible(false)
                viewModel.handleEvent(CurrentAddressRequest)
                lifecycleScope.launch { delayedMyLocationMarker(this@CurrentLocationActivity) }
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
        // The map link with the position's coordinates.
        findViewById<View>(R.id.btn_share_link).setOnClickListener(AddressActionListener(binding, this, 2))
        binding.closeButton.setOnClickListener {
            actionClose()
        }

        lifecycleScope.launch {
            // latitude is passed by value as it stands now, before any map callback has had a
            // chance to update it.
            collectLocationStates(binding, latitude)
        }
    }
}

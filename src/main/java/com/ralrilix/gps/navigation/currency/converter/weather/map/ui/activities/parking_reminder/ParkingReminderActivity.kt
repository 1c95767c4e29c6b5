/*
 * Lets the user pick a parking spot by moving a map, then either save it or, when opened from the
 * route finder, use it to look for parking. Each time the camera stops, onLatLngChanged asks
 * LocationViewModel for the address of the new centre, or for the current address when no position
 * is given. The action button hands its click to ClickActionListener kind 7 with the binding, a
 * second button opens ParkingHistoryActivity, and ReminderStateObserver collects state in
 * lifecycleScope. The isFromHistory and isFromRouteFinder flags are read from the launching
 * intent's extras.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder

import app.location.injectScreen
import android.content.Intent
import android.os.Bundle
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.BaseActivity
import viewbinding.ParkingReminderBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.gms.maps.model.LatLng
import app.location.map.AdConfig
import app.location.map.MapEventListener
import app.parking.reminder.ReminderStateObserver
import app.ui.adapters.ClickActionListener
import app.ui.handlers.InjectionCallback
import com.google.android.gms.maps.GoogleMap
import app.location.map.MapController
import app.location.map.MapMarkerType
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.AddressFromLatLng
import app.location.CurrentAddressRequest
import app.location.LocationViewModel
import app.parking.reminder.ParkingReminderViewModel

/**
 * Screen to save a parking spot on the map.
 */
@AndroidEntryPoint
class ParkingReminderActivity : BaseActivity() {
    private var label: String = ""
    val viewModel by viewModels<ParkingReminderViewModel>()
    val locationViewModel by viewModels<LocationViewModel>()
    var currentAreaName = ""
    var currentLatLng = LatLng(0.0, 0.0)

    @Inject
    lateinit var binding: ParkingReminderBinding
    /**
     * Both flags default to false. They stay false when the intent has no extras or lacks the key,
     * since Bundle.getBoolean returns false for a missing key.
     */
    var isFromHistory = false
    var isFromRouteFinder = false

    init {
        addOnContextAvailableListener(InjectionCallback(this, 19))
    }

    // Injects the activity's dependencies from the activity component (InjectionCallback kind 19).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.parkingReminderBindingProvider.get() as ParkingReminderBinding
        mapsController = component.singletonComponent.mapControllerProvider.get() as MapController
    }

    companion object {
        /**
         * Lives in the companion and takes the activity explicitly. A null position asks for the
         * device's current address instead of a lookup at a map point.
         */
        fun onLatLngChanged(
            activity: ParkingReminderActivity,
            latLng: LatLng?
        ) {
            latLng?.let { activity.locationViewModel.handleEvent(AddressFromLatLng(it)) }
                ?: activity.locationViewModel.handleEvent(CurrentAddressRequest)
        }
    }

    @Inject
    lateinit var mapsController: MapController

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is filled by injection during super.onCreate, so it is usable only from here on.
        setContentView(binding.root)

        intent?.extras?.let {
            isFromHistory = it.getBoolean("isFromHistory")
            isFromRouteFinder = it.getBoolean("isFromRouteFinder")
        }
        collapsableBannerAd.get().loadBanner(
            this, binding.container, "Parking", AdConfig.parking,
            2131951947
        )
        // Opened from the route finder: hide cancel and change the texts
        if (isFromRouteFinder) {
            binding.cancelView.setVisible(false)
            binding.actionButton.text = getString(R.string.find_parking)
            binding.titleText.text = getString(R.string.parking_info)
        }
        // The listener leaves onMapReady empty. Only camera-idle events matter: each forwards the
        // map centre to onLatLngChanged, so the address follows the map as it settles.
        mapsController.attachMapFragment(
            R.id.mapFragmentReminderLocation,
            MapMarkerType.PARKING, this, object : MapEventListener {
                override fun onMapReady(map: GoogleMap) {}
                override fun onCameraIdle(latLng: LatLng) = onLatLngChanged(this@ParkingReminderActivity, latLng)
            })

        binding.actionButton.setOnClickListener {
            // A new ClickActionListener is built on every click, and kind 7 with this binding is
            // how the save or find-parking action is reached.
            ClickActionListener(7, this, binding).onClick(it)
        }
        binding.cancelView.setOnClickListener {
            finish()
        }
        // actionButton saves (or picks); this one lists the saved spots.
        binding.saveButton.setOnClickListener {
            startActivity(Intent(this, ParkingHistoryActivity::class.java))
        }
        lifecycleScope.launch {
            // Observation starts after the map and buttons are wired and stops when the activity
            // is destroyed.
            ReminderStateObserver(this@ParkingReminderActivity, binding).observe()
        }
    }
}

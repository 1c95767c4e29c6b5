package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.BaseActivity
import viewbinding.ConfirmBinding as ReminderBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.gms.maps.model.LatLng
import common.AdConfig
import app.location.map.MapController
import app.location.map.MapMarkerType
import dagger.hilt.android.AndroidEntryPoint
import extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.AddressFromLatLng
import app.location.CurrentLocationRequest
import app.location.LocationViewModel
import app.parking.reminder.ParkingReminderViewModel

/**
 * Screen to save a parking spot on the map.
 */
@AndroidEntryPoint
class ParkingReminderActivity : BaseActivity() {
    private var label: String = ""
    private val viewModel by viewModels<ParkingReminderViewModel>()
    private val locationViewModel by viewModels<LocationViewModel>()

    @Inject
    lateinit var binding: ReminderBinding
    private var isFromHistory = false
    private var isFromRouteFinder = false

    companion object {

        /**
         * A non-null position is turned into an address. A null one falls back to requesting the
         * current location, so every callback produces a location event.
         */
        fun onLatLngChanged(
            activity: ParkingReminderActivity,
            latLng: LatLng?
        ) {
            latLng?.let { activity.locationViewModel.handleEvent(AddressFromLatLng(it)) }
                ?: activity.locationViewModel.handleEvent(CurrentLocationRequest)
        }
    }

    @Inject
    lateinit var mapsController: MapController

    override fun handleBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Bundle.getBoolean returns false for absent keys, and both flags also stay false when
        // there are no extras at all.
        intent?.extras?.let {
            isFromHistory = it.getBoolean("isFromHistory")
            isFromRouteFinder = it.getBoolean("isFromRouteFinder")
        }
        collapsibleBannerAd.get().loadBanner(
            activity, binding.container, "Parking", AdConfig.parking,
            2131951947
        )
        // Opened from the route finder: hide cancel and change the texts
        if (isFromRouteFinder) {
            binding.cancelView.setVisible(false)
            binding.actionButton.text = getString(R.string.find_parking)
            binding.titleText.text = getString(R.string.parking_info)
        }
        // The callback goes through the companion helper with this activity, so each marker
        // position update reaches locationViewModel.
        mapsController.showMarker(
            R.id.mapFragmentReminderLocation,
            MapMarkerType.PARKING, getAppContext()
        ) { latLng -> onLatLngChanged(this, latLng) }

        // actionButton is registered the same way in both modes. Only its text differs when the
        // activity is opened from the route finder.
        binding.actionButton.setOnClickListener {
            actionButton(binding)
        }
        binding.cancelView.setOnClickListener {
            actionCancel()
        }
        binding.saveButton.setOnClickListener {
            actionSave()
        }
        // reminderState runs in lifecycleScope, which ties its work to this activity's lifetime.
        lifecycleScope.launch {
            reminderState(null, binding)
        }
    }
}

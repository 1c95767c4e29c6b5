package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.BaseActivity
import viewbinding.HeaderBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.gms.maps.GoogleMap
import app.location.map.MapController
import app.location.map.MapMarkerType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.CurrentLocationRequest
import app.location.LocationViewModel

/**
 * Screen rendering a Google Map with switchable map types.
 */
@AndroidEntryPoint
class SeeMapActivity : BaseActivity() {
    @Inject
    lateinit var mapsController: MapController
    private val viewModel by viewModels<LocationViewModel>()

    @Inject
    lateinit var binding: HeaderBinding
    /**
     * Stays null until the showMarker callback delivers the GoogleMap, so anything that uses it
     * before then has to tolerate null.
     */
    private var map: GoogleMap? = null

    override fun handleBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mapsController.showMarker(
            R.id.mapFragmentCurrentLocation,
            MapMarkerType.MY_LOCATION, getAppContext()
        ) { googleMap -> map = googleMap }
        viewModel.handleEvent(CurrentLocationRequest)
        //buttons actions
        binding.closeButton.setOnClickListener {
            actionClose()
        }
        binding.mapButton.setOnClickListener {
            actionMap(binding)
        }
        binding.satelliteButton.setOnClickListener {
            actionSatellite(binding)
        }
        binding.hybridButton.setOnClickListener {
            actionHybrid(binding)
        }
        binding.terrainButton.setOnClickListener {
            actionTerrain(binding)
        }
        // seeMapState runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            seeMapState(binding)
        }
    }

    /**
     * The colour arguments are resource ids resolved through ContextCompat.getColor. The header,
     * footer and body colours tint the satellite, hybrid and terrain buttons respectively.
     */
    fun applyColors(
        mapType: Int,
        headerColor: Int,
        footerColor: Int,
        bodyColor: Int
    ) {
        // If the map is not ready yet, the type change is dropped here while the button tints
        // below are still applied.
        map?.mapType = mapType
        val headerBgColor = ContextCompat.getColor(getAppContext(), headerColor)
        binding.satelliteButton.backgroundTintList = ColorStateList.valueOf(headerBgColor)
        val footerBgColor = ContextCompat.getColor(getAppContext(), footerColor)
        binding.hybridButton.backgroundTintList = ColorStateList.valueOf(footerBgColor)
        val bodyBgColor = ContextCompat.getColor(getAppContext(), bodyColor)
        binding.terrainButton.backgroundTintList = ColorStateList.valueOf(bodyBgColor)
    }
}

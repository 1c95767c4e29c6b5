/*
 * Shows the current location on a full-screen map and lets the user switch between normal,
 * satellite, hybrid and terrain map types with four buttons. Injection runs through
 * InjectionCallback when the context becomes available, which fills binding and mapsController
 * before onCreate uses them. onCreate attaches the map fragment, keeps the GoogleMap handed back
 * in map, and requests the current address. Each map-type button calls applyColors, which changes
 * the map type and tints the satellite, hybrid and terrain buttons. SeeMapStateCollector runs in
 * lifecycleScope for the activity's lifetime.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location

import app.location.injectScreen
import app.ui.handlers.InjectionCallback
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.BaseActivity
import viewbinding.SeeMapBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.gms.maps.GoogleMap
import app.location.map.MapController
import app.location.map.MapMarkerType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.CurrentAddressRequest
import app.location.LocationViewModel
import app.location.SeeMapStateCollector

/**
 * Screen rendering a Google Map with switchable map types.
 */
@AndroidEntryPoint
class SeeMapActivity : BaseActivity() {
    @Inject
    lateinit var mapsController: MapController
    val viewModel by viewModels<LocationViewModel>()

    @Inject
    lateinit var binding: SeeMapBinding
    /**
     * Null until attachMapFragment's callback delivers the map; because applyColors uses a safe
     * call, a type tap before then only retints the buttons.
     */
    private var map: GoogleMap? = null

    override fun initViews() {
        finish()
    }

    init {
        // Registered in the constructor so the listener is in place before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(InjectionCallback(this, 18))
    }

    /** Injection, run by InjectionCallback once the context is there. */
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.seeMapBindingProvider.get() as SeeMapBinding
        mapsController = activityComponent.singletonComponent.mapControllerProvider.get() as MapController
    }
    fun actionClose() = finish()
    /**
     * With the normal map type all three tinted buttons get the plain colour; applyColors never
     * tints the map button itself.
     */
    fun actionMap(binding: SeeMapBinding) = applyColors(GoogleMap.MAP_TYPE_NORMAL, R.color.route_tab_bg, R.color.route_tab_bg, R.color.route_tab_bg)
    /**
     * Each other type gives its own button the selected colour and the other two the plain one;
     * for example, hybrid leaves satellite plain, sets hybrid selected and leaves terrain plain.
     */
    fun actionSatellite(binding: SeeMapBinding) = applyColors(GoogleMap.MAP_TYPE_SATELLITE, R.color.route_tab_bg_selected, R.color.route_tab_bg, R.color.route_tab_bg)
    fun actionHybrid(binding: SeeMapBinding) = applyColors(GoogleMap.MAP_TYPE_HYBRID, R.color.route_tab_bg, R.color.route_tab_bg_selected, R.color.route_tab_bg)
    fun actionTerrain(binding: SeeMapBinding) = applyColors(GoogleMap.MAP_TYPE_TERRAIN, R.color.route_tab_bg, R.color.route_tab_bg, R.color.route_tab_bg_selected)
    suspend fun seeMapState(binding: SeeMapBinding) = SeeMapStateCollector(this, binding).run()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The lambda only stores the map; marker handling for MY_LOCATION is left to
        // MapController.
        mapsController.attachMapFragment(
            R.id.mapFragmentCurrentLocation,
            MapMarkerType.MY_LOCATION, appContext()
        ) { googleMap -> map = googleMap }
        viewModel.handleEvent(CurrentAddressRequest)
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
        // Runs for as long as lifecycleScope lives and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            seeMapState(binding)
        }
    }

    /**
     * headerColor, footerColor and bodyColor are colour resource ids. They are resolved with
     * ContextCompat.getColor and applied, in that order, as the background tint of the satellite,
     * hybrid and terrain buttons.
     */
    fun applyColors(
        mapType: Int,
        headerColor: Int,
        footerColor: Int,
        bodyColor: Int
    ) {
        map?.mapType = mapType
        val headerBgColor = ContextCompat.getColor(appContext, headerColor)
        binding.satelliteButton.backgroundTintList = ColorStateList.valueOf(headerBgColor)
        val footerBgColor = ContextCompat.getColor(appContext, footerColor)
        binding.hybridButton.backgroundTintList = ColorStateList.valueOf(footerBgColor)
        val bodyBgColor = ContextCompat.getColor(appContext, bodyColor)
        binding.terrainButton.backgroundTintList = ColorStateList.valueOf(bodyBgColor)
    }
}

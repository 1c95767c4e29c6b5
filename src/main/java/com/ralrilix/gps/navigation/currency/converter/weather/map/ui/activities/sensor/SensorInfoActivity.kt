/*
 * Shows live sensor, signal and device-location readings under a native ad. The three view models
 * are held as Lazy values, and each is created only when first read through .value. onCreate
 * requests the current position, then launches three collectors side by side in lifecycleScope,
 * all writing into the same binding.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor

import app.location.injectScreen
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.SensorInfoBinding
import app.location.map.AdConfig
import app.sensor.SignalStateCollector
import app.sensor.DeviceLocationCollector
import app.sensor.SensorStateCollector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.LocationViewModel
import app.location.CurrentPositionRequest
import app.ads.NativeAdActivity
import app.sensor.SensorViewModel
import app.sensor.SignalViewModel

/**
 * Screen displaying sensor data, backed by three view models.
 */
@AndroidEntryPoint
class SensorInfoActivity : NativeAdActivity() {

    /**
     * Assigned with = rather than by, so these hold the Lazy itself and callers reach the view
     * model through .value.
     */
    val signalViewModel = viewModels<SignalViewModel>()
    val locationViewModel = viewModels<LocationViewModel>()
    val sensorViewModel = viewModels<SensorViewModel>()

    @Inject
    lateinit var binding: SensorInfoBinding

    // Injects the activity's dependencies from the activity component (InjectionCallback kind 22).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.sensorInfoBindingProvider.get() as SensorInfoBinding
    }

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned by injection during super.onCreate, so setContentView must come
        // after that call.
        setContentView(binding.root)
        // The current position is requested before the state coroutines start, so their first values can
        // already reflect it.
        locationViewModel.value.handleEvent(CurrentPositionRequest)
        showCommonNative(
            this,
            AdConfig.sensor,
            binding.container,
            "Sensor_Info"
        )
        binding.closeButton.setOnClickListener { closeScreen() }

        // Three separate launches let the collectors run concurrently; one coroutine calling them
        // in turn would wait for each collect to finish before starting the next.
        lifecycleScope.launch {
            DeviceLocationCollector(this@SensorInfoActivity, binding).collect()
        }
        lifecycleScope.launch {
            SignalStateCollector(this@SensorInfoActivity, binding).collect()
        }
        lifecycleScope.launch {
            SensorStateCollector(this@SensorInfoActivity, binding).collect()
        }
    }
}

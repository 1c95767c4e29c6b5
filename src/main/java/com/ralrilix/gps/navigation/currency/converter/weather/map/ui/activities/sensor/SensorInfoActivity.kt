package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor

import app.location.injectScreen
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.DetailBinding
import app.location.map.AdConfig
import app.sensor.SensorACollector
import app.sensor.SensorBCollector
import app.sensor.SensorCCollector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.LocationViewModel
import app.location.TrackingStartRequest
import app.ads.NativeAdActivity
import app.sensor.SensorViewModel
import app.sensor.SignalViewModel

/**
 * Screen displaying sensor data, backed by three view models.
 */
@AndroidEntryPoint
class SensorInfoActivity : NativeAdActivity() {

    /**
     * All three view models are scoped to this activity and survive configuration changes.
     */
    val signalViewModel = viewModels<SignalViewModel>()
    val locationViewModel = viewModels<LocationViewModel>()
    val sensorViewModel = viewModels<SensorViewModel>()

    @Inject
    lateinit var binding: DetailBinding

    // Injects the activity's dependencies from the activity component (InjectionCallback kind 22).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.sensorInfoBindingProvider.get() as DetailBinding
    }

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tracking is requested before the state coroutines start, so their first values can
        // already reflect it.
        locationViewModel.value.handleEvent(TrackingStartRequest)
        showCommonNative(
            this,
            AdConfig.sensor,
            binding.container,
            "Sensor_Info"
        )
        binding.closeButton.setOnClickListener { closeScreen() }

        // Each state gets its own coroutine, so one that suspends does not hold up the other two.
        lifecycleScope.launch {
            SensorBCollector(this@SensorInfoActivity, binding).collect()
        }
        lifecycleScope.launch {
            SensorACollector(this@SensorInfoActivity, binding).collect()
        }
        lifecycleScope.launch {
            SensorCCollector(this@SensorInfoActivity, binding).collect()
        }
    }
}

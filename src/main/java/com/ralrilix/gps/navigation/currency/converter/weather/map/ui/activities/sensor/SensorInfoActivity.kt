package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewbinding.DetailBinding
import common.AdConfig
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
    private val signalViewModel by viewModels<SignalViewModel>()
    private val locationViewModel by viewModels<LocationViewModel>()
    private val sensorViewModel by viewModels<SensorViewModel>()

    @Inject
    lateinit var binding: DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tracking is requested before the state coroutines start, so their first values can
        // already reflect it.
        locationViewModel.handleEvent(TrackingStartRequest)
        showCommonNative(
            AdConfig.sensor,
            binding.container,
            "Sensor_Info"
        )
        binding.closeButton.setOnClickListener { actionClose() }

        // Each state gets its own coroutine, so one that suspends does not hold up the other two.
        lifecycleScope.launch {
            sensorBState(binding)
        }
        lifecycleScope.launch {
            sensorAState(binding)
        }
        lifecycleScope.launch {
            sensorCState(binding)
        }
    }
}

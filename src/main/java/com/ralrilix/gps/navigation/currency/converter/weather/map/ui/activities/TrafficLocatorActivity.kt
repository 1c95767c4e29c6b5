/*
 * Shows a traffic map screen. The injected MapController attaches the map fragment in
 * traffic-finder mode with the traffic layer turned on, and a collapsible banner loads into
 * llContainer under "Traffic". The search field takes typed text or speech through the registered
 * speech launcher, and a flow collector runs on lifecycleScope while the activity lives.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.location.injectScreen
import app.ui.handlers.InjectionCallback
import app.ui.adapters.ClickActionListener
import app.ui.handlers.RouteInputCallback
import app.ui.handlers.SearchEditorActionListener
import app.ui.handlers.TrafficFlowCollector
import app.ui.handlers.TrafficLocatorClickListener
import app.location.LocationViewModel
import app.location.map.AppPreferences
import app.location.map.MapController
import app.location.map.MapMarkerType
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.binding.BaseActivity
import viewbinding.TrafficLocatorBinding

@AndroidEntryPoint
class TrafficLocatorActivity : BaseActivity() {
    @Inject
    lateinit var binding: TrafficLocatorBinding

    val viewModel: LocationViewModel by viewModels()

    @Inject
    lateinit var mapsController: MapController

    override fun initViews() {
        finish()
    }

    init {
        // Registered in init so the callback fires during super.onCreate, before onCreate reads
        // binding and mapsController.
        addOnContextAvailableListener(InjectionCallback(this, 13))
    }

    /** Injection, run by InjectionCallback once the context is there. */
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.trafficLocatorBindingProvider.get() as TrafficLocatorBinding
        mapsController = activityComponent.singletonComponent.mapControllerProvider.get() as MapController
    }

    /** The cross button starts speech input; its text goes to the search. */
    fun onActionButtonClick() = startSpeechInput()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // 2131362326: container id of the traffic map fragment
        mapsController.attachMapFragment(
            2131362326,
            MapMarkerType.TRAFFIC_FINDER,
            appContext(),
            { it.isTrafficEnabled = true }
        )
        collapsableBannerAd().get().loadBanner(
            appContext(),
            binding.llContainer,
            "Traffic",
            AppPreferences.trafficBannerEnabled,
            R.string.collapsible_sheeet
        )

        binding.backButton.setOnClickListener(TrafficLocatorClickListener(this, 0))

        // RouteInputCallback variant 1 receives the binding, so speech results are handled against
        // this screen's views.
        registerSpeechLauncher(RouteInputCallback(1, this, binding))

        binding.ivMic.setOnClickListener(ClickActionListener(4, binding, this))

        binding.ivCross.setOnClickListener(TrafficLocatorClickListener(this, 1))

        binding.etSearchTopVoice.setOnEditorActionListener(SearchEditorActionListener(binding, this, 0))

        // The collector is cancelled along with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch(block = TrafficFlowCollector(this, null))
    }

    override fun onResume() {
        super.onResume()
        // Moves the cursor to the end of any text on each resume; for example, a 9-character query
        // gets selection 9.
        binding.etSearchTopVoice.setSelection(binding.etSearchTopVoice.length())
    }

}

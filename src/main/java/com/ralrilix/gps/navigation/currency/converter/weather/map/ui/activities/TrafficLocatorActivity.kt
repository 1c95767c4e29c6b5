package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import A2.ToastListener
import F2.RouteInputCallback
import F2.SearchEditorActionListener
import F2.TrafficFlowCollector
import F2.TrafficLocatorClickListener
import J2.LocationViewModel
import O2.AppPreferences
import O2.MapController
import O2.MapMarkerType
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import b5.PurchaseTokenRequest
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.binding.BaseActivity
import viewbinding.SheetBinding

@AndroidEntryPoint
class TrafficLocatorActivity : BaseActivity() {
    @Inject
    lateinit var binding: SheetBinding

    val viewModel: LocationViewModel by viewModels()

    @Inject
    lateinit var mapsController: MapController

    override fun initViews() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be set first so the map container exists when setupMap attaches to it.
        setContentView(binding.root)
        // 2131362326: container id of the traffic map fragment
        mapsController.setupMap(
            2131362326,
            MapMarkerType.TRAFFIC_FINDER,
            appContext(),
            PurchaseTokenRequest(this, 5)
        )
        collapsableBannerAd().get().loadBanner(
            activity,
            binding.llContainer,
            "Traffic",
            AppPreferences.trafficBannerEnabled,
            R.string.collapsible_sheeet
        )

        binding.backButton.setOnClickListener(TrafficLocatorClickListener(this, 0))

        registerSpeechLauncher(RouteInputCallback(1, this, binding))

        binding.ivMic.setOnClickListener(ToastListener(4, binding, this))

        binding.ivCross.setOnClickListener(TrafficLocatorClickListener(this, 1))

        binding.etSearchTopVoice.setOnEditorActionListener(SearchEditorActionListener(binding, this, 0))

        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = TrafficFlowCollector(this, null))
    }

    override fun onResume() {
        super.onResume()
        // Puts the cursor after any existing text each time the screen returns.
        binding.etSearchTopVoice.setSelection(binding.etSearchTopVoice.length())
    }

}

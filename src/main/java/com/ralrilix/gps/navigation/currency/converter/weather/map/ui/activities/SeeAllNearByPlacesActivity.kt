/*
 * Shows every nearby place in a two-column grid, under a header taken from the setTitle intent
 * extra, with a collapsible banner ad. The binding comes from the injection step set off by
 * InjectionCallback kind 10. The list is read once from the shared AdConfig.nearbyPlaces when the
 * screen is created.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.location.injectScreen
import app.ui.handlers.InjectionCallback
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import app.ui.adapters.NearbyPlaceChildAdapter

import app.binding.BaseActivity

import viewbinding.SeeAllNearByPlacesBinding

import app.location.map.AdConfig

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeeAllNearByPlacesActivity : BaseActivity() {

    @Inject
    lateinit var binding: SeeAllNearByPlacesBinding
    /**
     * Assigned in onCreate before submitList uses it; reading it earlier throws.
     */
    lateinit var mNearPlacesChildAdapter: NearbyPlaceChildAdapter
    private var title = ""


    override fun initViews() {
        finish()
    }

    init {
        addOnContextAvailableListener(InjectionCallback(this, 10))
    }

    /** Injection, run by InjectionCallback once the context is there. */
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.seeAllNearByPlacesBindingProvider.get() as SeeAllNearByPlacesBinding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // With no extras, or no setTitle key, the title stays empty and the header shows nothing.
        intent?.extras?.let {
            title = it.getString("setTitle", "")
        }

        // Uses the Main placement name and is shown according to AdConfig.showMainBanner.
        collapsableBannerAd.get().loadBanner(
            this,
            binding.adCard,
            "Main",
            AdConfig.showMainBanner,
            2131951947
        )


        binding.apply {
            header.text = title
            allPlacesRecycler.apply {
                // The grid has two columns, and the adapter is built with true as its second
                // argument.
                layoutManager = GridLayoutManager(appContext, 2)
                mNearPlacesChildAdapter = NearbyPlaceChildAdapter(appContext, true)
                adapter = mNearPlacesChildAdapter
            }
            // The list is submitted once at creation. Later changes to AdConfig.nearbyPlaces are
            // not resubmitted here.
            mNearPlacesChildAdapter.submitList(AdConfig.nearbyPlaces)

            backBtn.setOnClickListener { finish() }
        }
    }
}

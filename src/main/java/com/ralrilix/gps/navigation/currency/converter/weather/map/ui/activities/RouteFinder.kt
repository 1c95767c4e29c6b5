package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import viewbinding.RouteFinderBinding

import extensions.ViewExtensions

import app.location.LocationViewModel

import app.ads.NativeAdActivity

import utils.GlobalData

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteFinder : NativeAdActivity() {
    @Inject
    lateinit var binding: RouteFinderBinding
    var isStartSelected = false
    var isEndSelected = false
    val cardViews = ArrayList<MaterialCardView>()
    val iconViews = ArrayList<ShapeableImageView>()
    /**
     * Holds one of "driving", "walking", "transit" or "bicycling", matching tab indexes 0 to 3.
     * The default matches selectTab(0) in onCreate.
     */
    var travelMode = "driving"
    /**
     * Registered as a property initializer so registration happens before the activity starts. Any
     * result other than RESULT_OK leaves both fields unchanged. The view model is read only when a
     * result arrives, so declaring it later is fine.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            binding.fromText.text =
                viewModel.startLocationResult.value?.prompt(this) ?: "Unknown Location"
            binding.toText.text =
                viewModel.endLocationResult.value?.prompt(this) ?: "Unknown Location"
            viewModel.viewMap(this)
        }
    private val viewModel: LocationViewModel by viewModels()

    /**
     * Index 0 to 3 follows the card order driving, walking, transit, biking. Any other index
     * leaves every card in unselected colours. The colours are resolved again on every call.
     */
    fun selectTab(selectedIndex: Int) {
        val selectedBgColor = ContextCompat.getColor(appContext, 2131100540)
        val context: Context = appContext
        val value = TypedValue()
        context.theme.resolveAttribute(2130969637, value, true)
        val unselectedIconBgColor = value.data
        val unselectedBgColor = ContextCompat.getColor(appContext, 2131100535)
        val unselectedIconColor = ContextCompat.getColor(appContext, 2131100570)

        binding.apply {

            // The view lists are filled once and reused
            if (cardViews.isEmpty()) {
                cardViews.add(drivingCard)
                cardViews.add(walkingCard)
                cardViews.add(transitCard)
                cardViews.add(bikingCard)
            }
            // iconViews[index] is paired with cardViews[index], so both lists must keep the same
            // order.
            if (iconViews.isEmpty()) {
                iconViews.add(driveIcon)
                iconViews.add(walkIcon)
                iconViews.add(transitIcon)
                iconViews.add(bikeIcon)
            }

            // Loop through all cards and icons
            cardViews.forEachIndexed { index, card ->
                if (selectedIndex == index) {
                    card.setCardBackgroundColor(selectedBgColor)
                    iconViews[index].imageTintList =
                        ColorStateList.valueOf(unselectedIconBgColor)
                } else {
                    card.setCardBackgroundColor(unselectedBgColor)
                    iconViews[index].imageTintList = ColorStateList.valueOf(
                        unselectedIconColor
                    )
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Marks the driving tab to match the initial travelMode before any click can change it.
        selectTab(0)

        adFactoryProvider.get().showBanner(
            adType,
            binding.adCard,
            "Route_Finder",
            GlobalData.showRouteFinderBanner
        )

        binding.apply {
            ViewExtensions.bindText(themeLabel, getAppPreferences().getThemeName())

            // State 1 fills the start field and state 2 the end field, matching the codes passed
            // to speakLocation. Results that are not OK, or that have null text, are ignored.
            registerSpeechLauncher { state, resultCode, recognizedText ->
                when (state) {
                    1 -> {
                        if (resultCode == Activity.RESULT_OK && recognizedText != null) {
                            fromText.text = recognizedText
                        }
                    }

                    2 -> {
                        if (resultCode == Activity.RESULT_OK && recognizedText != null) {
                            toText.text = recognizedText
                        }
                    }

                    else -> {}
                }
            }

            speakFrom.setOnClickListener {
                request(clear = false) {
                    speakLocation(1, "Where is your start point?")
                }
            }

            // The tab highlight and travelMode change inside the same block, so they always stay
            // in step.
            drivingCard.setOnClickListener {
                request(clear = false) {
                    selectTab(0)
                    travelMode = "driving"
                }
            }
            walkingCard.setOnClickListener {
                request(clear = false) {
                    selectTab(1)
                    travelMode = "walking"
                }
            }
            transitCard.setOnClickListener {
                request(clear = false) {
                    selectTab(2)
                    travelMode = "transit"
                }
            }
            bikingCard.setOnClickListener {
                request(clear = false) {
                    selectTab(3)
                    travelMode = "bicycling"
                }
            }

            fromVoice.setOnClickListener {
                request(clear = false) {
                    speakLocation(1, "Where is your start point?")
                }
                setupForPermission()
            }
            toVoice.setOnClickListener {
                request(clear = false) { speakLocation(2, "Where is your end point?") }
                setupForPermission()
            }

            // Clearing removes the stored location as well as the visible text.
            clearStart.setOnClickListener {
                viewModel.saveLocation("start", null)
                fromText.text = null
            }
            clearEnd.setOnClickListener {
                viewModel.saveLocation("end", null)
                toText.text = null
            }

            startPoint.setOnClickListener {
                request(clear = false) {
                    // The callback is registered before the picker starts, so its result reaches
                    // resultLauncher.
                    registerCallback(resultLauncher)
                    startLocation()
                }
                setupForPermission()
            }
            endPoint.setOnClickListener {
                request(clear = false) {
                    registerCallback(resultLauncher)
                    endLocation()
                }
                setupForPermission()
            }
        }


        // Every address emission overwrites the start field, including text that was picked or
        // spoken earlier.
        lifecycleScope.launch {
            viewModel.currentAddress.collect { address ->
                binding.fromText.text = address
            }
        }
    }

}

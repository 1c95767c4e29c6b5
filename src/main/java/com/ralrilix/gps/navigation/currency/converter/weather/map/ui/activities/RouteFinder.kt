/*
 * Builds a route query from a start point, an end point and a travel mode. The points come from
 * typed text, the map picker result, speech or the current address. Most buttons go through
 * request, which waits for location permission and services before running their action. selectTab
 * and travelMode are always changed together, so the highlighted card matches the mode string.
 * Address updates from LocationViewModel.state are written into the binding by
 * AddressUpdateCollector for as long as the activity's lifecycle scope lives.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.location.injectScreen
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

import app.extensions.ViewExtensions
import app.location.map.LocationPermissionHelper
import app.ui.handlers.AddressUpdateCollector
import app.ui.handlers.RouteOptionClickListener
import app.ui.handlers.RouteSearchClickListener

import app.location.LocationViewModel

import app.ads.NativeAdActivity

import app.location.map.AdConfig

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteFinder : NativeAdActivity() {
    @Inject
    lateinit var binding: RouteFinderBinding
    var isStartSelected = false
    var isEndSelected = false
    /**
     * Parallel lists: the card and the icon at the same index belong to one mode, in the order
     * driving, walking, transit, biking.
     */
    val cardViews = ArrayList<MaterialCardView>()
    val iconViews = ArrayList<ShapeableImageView>()
    /**
     * Holds one of driving, walking, transit or bicycling. The default matches selectTab(0) in
     * onCreate.
     */
    var travelMode = "driving"
    /**
     * Only a RESULT_OK return is used. If the picker sends no pickedLocation extra, the field gets
     * Unknown Location instead.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The map picker hands back its text as "pickedLocation", for the field chosen by loading.
            val picked = it.data?.getStringExtra("pickedLocation")
            if (loading) binding.fromText.setText(picked ?: "Unknown Location")
            else binding.toText.setText(picked ?: "Unknown Location")
        }
    val viewModel: LocationViewModel by viewModels()

    /** The map picker fills the start field (true) or the end field; speech does so by hasRoute. */
    var loading = false
    var hasRoute = false
    /**
     * Built and registered while the activity is being constructed, because activity result
     * launchers must be registered before the activity reaches STARTED.
     */
    private val permissionHelper = LocationPermissionHelper(this).also { it.registerLaunchers(this) }

    override fun initViews() = finish()

    /** Injection, run by NativeAdActivity's InjectionCallback once the context is there. */
    override fun setupListeners() {
        val activityComponent = injectScreen()
        binding = activityComponent.routeFinderBindingProvider.get() as RouteFinderBinding
    }

    /** Runs [block] once location permission and location services are on, asking for them first. */
    fun request(clear: Boolean, block: () -> Unit) = permissionHelper.ensureLocationAvailable(this, block)
    /** The permission launchers are registered when the screen is made; a repeat keeps them. */
    fun setupForPermission() = permissionHelper.registerLaunchers(this)
    /**
     * Code 1 sets hasRoute, so the next speech result goes to fromText; any other code sends it to
     * toText.
     */
    fun speakLocation(code: Int, prompt: String) {
        hasRoute = code == 1
        refreshRoute()
    }
    fun refreshRoute() = startSpeechInput()
    /**
     * Both delegate to RouteOptionClickListener: kind 0 with the start-point view and kind 1 with
     * the end-point view.
     */
    fun startLocation() = RouteOptionClickListener(this, 0).onClick(binding.startPoint)
    fun endLocation() = RouteOptionClickListener(this, 1).onClick(binding.endPoint)

    /**
     * Colors the card at selectedIndex and the other three unselected; an index outside 0 to 3
     * leaves all four unselected.
     */
    fun selectTab(selectedIndex: Int) {
        val selectedBgColor = ContextCompat.getColor(appContext, 2131100540)
        val context: Context = appContext
        val value = TypedValue()
        // Passing true resolves references, so value.data holds the final color used as the
        // selected icon tint.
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

        // Highlights driving at start so the UI agrees with the default travelMode.
        selectTab(0)

        collapsableBannerAd.get().loadBanner(
            this,
            binding.adCard,
            "Route_Finder",
            AdConfig.showRouteFinderBanner
        )

        binding.apply {
            // The theme label shows the theme name stored in preferences.
            ViewExtensions.bindText(themeLabel, mySharedPreference().getThemeName())

            // hasRoute picks the target field: state 1 writes fromText and state 2 writes toText.
            // resultCode is fixed to RESULT_OK here, so only a null result is dropped.
            registerSpeechLauncher { recognizedText -> val state = if (hasRoute) 1 else 2; val resultCode = Activity.RESULT_OK
                when (state) {
                    1 -> {
                        if (resultCode == Activity.RESULT_OK && recognizedText != null) {
                            fromText.setText(recognizedText as String)
                        }
                    }

                    2 -> {
                        if (resultCode == Activity.RESULT_OK && recognizedText != null) {
                            toText.setText(recognizedText as String)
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

            // The tab and mode change only inside the request block, so nothing changes until
            // location is available.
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

            // Clearing empties the field.
            clearStart.setOnClickListener {
                fromText.text = null
            }
            clearEnd.setOnClickListener {
                toText.text = null
            }

            startPoint.setOnClickListener {
                request(clear = false) {
                    startLocation()
                }
                setupForPermission()
            }
            // The theme label and the current-address icon share RouteSearchClickListener with
            // kinds 0 and 1. Back uses RouteOptionClickListener kind 4.
            themeLabel.setOnClickListener(RouteSearchClickListener(binding, this@RouteFinder, 0))
            ivCurrentAddress.setOnClickListener(RouteSearchClickListener(binding, this@RouteFinder, 1))
            backButton.setOnClickListener(RouteOptionClickListener(this@RouteFinder, 4))
            endPoint.setOnClickListener {
                request(clear = false) {
                    endLocation()
                }
                setupForPermission()
            }
        }


        // Each emitted address is passed to a new AddressUpdateCollector for the binding.
        // Collection stops when the lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            viewModel.state.collect { address ->
                AddressUpdateCollector(binding)(address)
            }
        }
    }

}

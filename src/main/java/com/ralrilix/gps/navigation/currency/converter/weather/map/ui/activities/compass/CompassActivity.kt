/*
 * Runs the compass screen: once injection has filled binding and mapsController, onCreate shows
 * the layout, attaches a map fragment with a my-location marker and loads a collapsible banner. If
 * the sensor host reports orientation support, it registers the view model for orientation
 * updates; otherwise it shows an alert. Heading states then flow from the view model to the views
 * through CompassStateCollector inside lifecycleScope. Two buttons pass a night flag to
 * updateTheme, which retints the same set of views for day or night. Injection must finish before
 * onCreate reads binding, and the callback added in init provides that order.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass

import app.location.injectScreen
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import compass.CompassSensorHost
import compass.CompassViewModel
import app.binding.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.CompassBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.map.AdConfig
import app.ui.handlers.InjectionCallback
import compass.CompassStateCollector
import app.location.map.MapController
import app.location.map.MapMarkerType

@AndroidEntryPoint
class CompassActivity : BaseActivity() {

    @Inject
    lateinit var binding: CompassBinding
    private var bearing: Float = 0f
    @Inject
    lateinit var mapsController: MapController
    val viewModel: CompassViewModel by viewModels()
    /**
     * Returns this activity, which serves as the Context for the dialog builder and for resolving
     * colours in updateTheme.
     */
    val activity: CompassActivity get() = this

    init {
        // ComponentActivity dispatches context-available listeners inside super.onCreate, so the
        // injection done through this callback happens before setContentView reads binding.root
        // below.
        addOnContextAvailableListener(InjectionCallback(this, 15))
    }

    // Injects the activity's dependencies from the activity component (InjectionCallback kind 15).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.compassBindingProvider.get() as CompassBinding
        mapsController = component.singletonComponent.mapControllerProvider.get() as MapController
    }

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Uses the large map container with a my-location marker; the trailing lambda is empty, so
        // nothing happens when that callback fires.
        mapsController.attachMapFragment(
            R.id.map_container_big,
            MapMarkerType.MY_LOCATION,
            activity
        ) { }

        collapsableBannerAd.get().loadCollapsibleBannerAd(
            appContext(),
            binding.myAdsLayoutId,
            "Compass",
            AdConfig.collapsibleBannerEnabled,
            R.string.compass_collapsible_banner
        )

        val compassViewModel = viewModel
        val dialogActivity = activity
        val sensorHost = compassViewModel.host

        if (CompassSensorHost.isAvailable(sensorHost)) {
            // Replace any previously registered listener before registering the view model
            val previousListener = sensorHost.listener
            val client = sensorHost.orientationClient
            if (previousListener != null) {
                client.removeOrientationUpdates(previousListener)
                sensorHost.listener = null
            }
            // Storing the view model as the host's listener lets the block above remove it on a
            // later call, so the orientation client never holds the same view model twice; updates
            // are delivered on the host's executor.
            sensorHost.listener = compassViewModel
            val executor = sensorHost.executor
            client.requestOrientationUpdates(sensorHost.orientationRequest, executor, compassViewModel)
        } else if (!CompassSensorHost.isAvailable(sensorHost)) {
            // Show dialog if sensor not available
            val builder = MaterialAlertDialogBuilder(dialogActivity)
            // The strings come from the host's context, while the builder gets the activity
            // because a dialog needs an activity context to attach to a window.
            val context = sensorHost.context
            builder.setTitle(context.getString(R.string.compass_not_supported_title))
            builder.setMessage(context.getString(R.string.compass_not_supported_message))
            builder.setPositiveButton(context.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }

        // The location view forces day colours and the moon button forces night.
        binding.locationTextView.setOnClickListener { updateTheme(false) }
        binding.centerTV.setOnClickListener { updateTheme(true) }
        binding.backButton.setOnClickListener { finish() }

        // Each state's heading is shown (CompassStateCollector), and lifecycleScope cancels
        // collection when the activity is destroyed.
        lifecycleScope.launch {
            CompassStateCollector(this@CompassActivity).collect()
        }
    }

    // Switches the compass screen between its night and day colours
    fun updateTheme(isNightMode: Boolean) {

        val binding = binding
        val cardViewParent = binding.sensorGaugeMidCard
        val cardView = binding.sensorGaugeTopCard
        val compassIcon = binding.compassIcon
        val bgColor = binding.nightBg
        val moonButtonView = binding.centerTV
        val locationView = binding.locationTextView

        // Only the overlay, compass image, moon button and location view differ between modes;
        // both cards get colorDarkNight either way. For example, tapping centerTV calls
        // updateTheme(true): nightBg becomes visible, the moon button turns dark gray with white
        // text, and the location view turns light green with dark gray text.
        if (isNightMode) {

            bgColor.visibility = View.VISIBLE
            compassIcon.setImageResource(R.drawable.compass_bg_night)
            moonButtonView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorCompassGrayDark))
            moonButtonView.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))

            cardView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorDarkNight))
            cardViewParent.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorDarkNight))

            locationView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorLightGreen))
            locationView.setTextColor(ContextCompat.getColor(activity, R.color.colorDarkGrayText))

        } else {

            // GONE, rather than INVISIBLE, also takes the night overlay out of the layout.
            bgColor.visibility = View.GONE
            compassIcon.setImageResource(R.drawable.compass_light_bg)
            moonButtonView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorWhite))
            moonButtonView.setTextColor(ContextCompat.getColor(activity, R.color.colorDarkGrayText))

            cardView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorDarkNight))
            cardViewParent.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorDarkNight))

            locationView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorCompassGrayDark))
            locationView.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
        }
    }
}

/*
 * Lists saved parking areas and lets the user act on each one. The adapter is bound to searchArea
 * in onCreate and reports item actions back to onItemClick with an action name. Delete opens a
 * confirmation dialog that sends an action to ParkingReminderViewModel. Map and Navigation hand
 * the area to other screens, and Share sends its name and coordinates as text. The add-area button
 * shows an interstitial through loadInterAdsAndExecute and then opens SelectAreaActivity with
 * isFromParkingHistory set.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.location.injectScreen
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.ui.adapters.MixedListAdapter

import viewbinding.ParkingHistoryBinding

import dialogs.DeleteDialogBinding

import app.extensions.ViewExtensions

import app.ads.NativeAdActivity

import app.parking.reminder.ParkingReminderViewModel

import app.location.map.AppUtils
import app.location.map.AdConfig
import app.parking.contract.ClearAction
import app.parking.contract.DeleteAction
import app.ui.adapters.TypedDiffCallback
import app.ui.handlers.ParkingStateObserver

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ParkingHistoryActivity : NativeAdActivity() {
    @Inject
    lateinit var binding: ParkingHistoryBinding

    @Inject
    lateinit var parkingHistory: MixedListAdapter

    val viewModel: ParkingReminderViewModel by viewModels()

    // Injects the activity's dependencies from the activity component (InjectionCallback kind 22).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.parkingHistoryBindingProvider.get() as ParkingHistoryBinding
        // The field is overwritten here with a new adapter, so whatever was injected into
        // parkingHistory is replaced by this instance.
        parkingHistory = MixedListAdapter(TypedDiffCallback(4), 1)
    }

    override fun initViews() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must already be filled by the injection step, so the content view is set
        // only after super.onCreate.
        setContentView(binding.root)

        // Item actions of the list are routed back to onItemClick
        parkingHistory.callback = this

        showCommonNative(
            this@ParkingHistoryActivity,
            AdConfig.showParkingHistoryNative,
            binding.adCard,
            "Parking_History"
        )

        binding.apply {
            closeBtn.setOnClickListener { finish() }
            nativeAreaBtn.setOnClickListener {
                // Opening SelectAreaActivity is passed as the block of the interstitial helper, so
                // it runs only when that helper invokes it.
                loadInterAdsAndExecute(this@ParkingHistoryActivity) {
                    startActivity(
                        Intent(appContext, SelectAreaActivity::class.java)
                            .putExtra("isFromParkingHistory", true)
                    )
                }
            }
            searchArea.adapter = parkingHistory
        }


        lifecycleScope.launch {
            ParkingStateObserver(this@ParkingHistoryActivity)
        }
    }


    fun onItemClick(data: Any?, type: String?) {
        // If data is not an AreaModel the cast throws, and a null type also throws; an action name
        // not matched below does nothing.
        val model = data as AreaModel
        when (type as String) {
            "Delete" -> showDeleteDialog(model)
            "Map" -> {
                // The chosen area goes to ParkingReminderActivity through the shared
                // AdConfig.selectedArea field rather than the intent, so it has to be set before
                // the start.
                AdConfig.selectedArea = model
                startActivity(
                    Intent(appContext, ParkingReminderActivity::class.java)
                        .putExtra("isFromHistory", true)
                )
            }

            "Navigation" -> {
                AppUtils.openNavigation(
                    this@ParkingHistoryActivity,
                    model.areaName.trim(),
                    "",
                    ""
                )
            }

            "Share" -> {
                // For an area named Lot A at 1.5 and 2.0, the text is Lot A, a blank line, "
                // Latitude: 1.5", a blank line, then " Longitude: 2.0".
                with(AppUtils) { this@ParkingHistoryActivity.shareText(
                    model.areaName + "\n\n Latitude: " + model.parkingLat
                        .toString() + "\n\n Longitude: " + model.parkingLng.toString(),
                    "Area"
                ) }
            }
        }
    }


    fun showDeleteDialog(m: AreaModel?) {
        val binding = DeleteDialogBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(appContext).create()
        dialog.apply {
            setView(binding.root)
            // Back presses and outside taps do not close the dialog, so it ends only through one
            // of its click handlers.
            setCancelable(false)
            show()
        }
        ViewExtensions.setVisibilityState(2, binding.symbol)
        ViewExtensions.setVisibilityState(0, binding.removeNo)
        binding.alertLabel.text = getString(2131951815)
        binding.alertMsg.text = getString(2131951814)
        binding.removeNo.text = getString(2131951727)
        binding.removeYes.setOnClickListener { dialog.dismiss() }
        binding.alertMsg.setOnClickListener {
            dialog.dismiss()
            // A null area sends ClearAction, otherwise DeleteAction with that area's id. It runs
            // on the IO dispatcher in a new scope not tied to this activity's lifecycle, so it
            // goes on after the screen closes.
            CoroutineScope(Dispatchers.IO).launch { viewModel.handleAction(m?.let { DeleteAction(it.areaId) } ?: ClearAction) }
        }
    }

}

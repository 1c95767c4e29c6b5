package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.ui.adapters.MixedListAdapter

import viewbinding.ForecastBinding as ParkingHistoryBinding

import dialogs.DeleteDialogBinding

import extensions.ViewExtensions

import app.ads.NativeAdActivity

import app.parking.reminder.ParkingReminderViewModel

import app.location.map.AppUtils
import utils.GlobalData

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows saved parking areas from the view model and turns list item actions into delete, map,
 * navigation or share.
 */
@AndroidEntryPoint
class ParkingHistoryActivity : NativeAdActivity() {
    @Inject
    lateinit var binding: ParkingHistoryBinding

    @Inject
    lateinit var parkingHistory: MixedListAdapter

    private val viewModel: ParkingReminderViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Item actions of the list are routed back to onItemClick
        parkingHistory.callback = this

        showCommonNative(
            this@ParkingHistoryActivity,
            GlobalData.showParkingHistoryNative,
            binding.adCard,
            "Parking_History"
        )

        binding.apply {
            closeBtn.setOnClickListener { finish() }
            nativeAreaBtn.setOnClickListener {
                loadInterAdsAndExecute(this@ParkingHistoryActivity) {
                    startActivity(
                        Intent(appContext, SelectAreaActivity::class.java)
                            .putExtra("isFromParkingHistory", true)
                    )
                }
            }
            searchArea.adapter = parkingHistory
        }


        // Each emission replaces the whole list. Collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.parkingAreas.collect { parkingHistory.submitList(it) }
        }
    }


    /**
     * Precondition: data must be a non-null AreaModel and type a non-null String, or the casts
     * throw. A type string that matches no branch does nothing.
     */
    fun onItemClick(data: Any?, type: String?) {
        val model = data as AreaModel
        when (type as String) {
            "Delete" -> showDeleteDialog(model)
            "Map" -> {
                // The area reaches ParkingReminderActivity through this shared field. The intent
                // carries only the "isFromHistory" flag.
                GlobalData.selectedArea = model
                startActivity(
                    Intent(appContext, ParkingReminderActivity::class.java)
                        .putExtra("isFromHistory", true)
                )
            }

            "Navigation" -> {
                // The trimmed area name is the only destination data passed. The other two
                // arguments are empty.
                AppUtils.openNavigation(
                    this@ParkingHistoryActivity,
                    model.areaName.trim(),
                    "",
                    ""
                )
            }

            "Share" -> {
                // Example: name "Home", lat 1.5, lng 2.5 gives "Home\n\n Latitude: 1.5\n\n
                // Longitude: 2.5".
                AppUtils.shareText(
                    this@ParkingHistoryActivity,
                    model.areaName + "\n\n Latitude: " + model.parkingLat
                        .toString() + "\n\n Longitude: " + model.parkingLng.toString(),
                    "Area"
                )
            }
        }
    }


    /**
     * The dialog is not cancelable, so only the two click listeners close it. Deletion runs only
     * from the alertMsg click.
     */
    fun showDeleteDialog(m: AreaModel) {
        val binding = DeleteDialogBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(appContext).create()
        dialog.apply {
            setView(binding.root)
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
            // The delete runs on the IO dispatcher in a scope not tied to this activity, so
            // finishing the activity does not cancel it.
            CoroutineScope(Dispatchers.IO).launch { viewModel.deleteArea(m) }
        }
    }

}

package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.location.injectScreen
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import app.binding.BaseActivity
import app.parking.contract.SaveAction
import app.parking.reminder.ParkingReminderViewModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel

/**
 * Creates a new parking area: the user names it and saves it to the parking history. The parking
 * history screen opens it with "isFromParkingHistory".
 */
class SelectAreaActivity : BaseActivity() {
    val viewModel: ParkingReminderViewModel by viewModels()
    var isFromParkingHistory = false

    init {
        addOnContextAvailableListener { setupListeners() }
    }

    // Injects the base screen's dependencies from the activity component.
    override fun setupListeners() {
        injectScreen()
    }

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromParkingHistory = intent.getBooleanExtra("isFromParkingHistory", false)
        setContentView(R.layout.activity_select_area)
        val input = findViewById<EditText>(R.id.areaTitleInput)
        findViewById<Button>(R.id.saveAreaButton).setOnClickListener {
            // A blank name saves nothing and keeps the screen open.
            val title = input.text.toString().trim()
            if (title.isNotBlank()) {
                viewModel.handleAction(SaveAction(AreaModel(areaTitle = title, areaName = title)))
                finish()
            }
        }
    }
}

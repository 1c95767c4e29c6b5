/*
 * Collects the view model's UI state and, for each emission, submits the history list to the
 * adapter, showing the empty image and text only when the list is empty and the list view only
 * when it is not.
 */
package app.ui.handlers

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity
import app.extensions.setVisible
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the latest parking history and toggles the empty-state views.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
suspend fun ParkingStateObserver(activity: ParkingHistoryActivity): Unit {
    // collectLatest cancels handling of a state when a newer one arrives, and this call returns
    // only when the flow completes.
    activity.viewModel.uiState.collectLatest { uiState ->
        activity.parkingHistory.submitList(uiState.historyList)
        val emptyImage = activity.binding.emptyImage
        val items = uiState.historyList
        setVisible(emptyImage, items.isEmpty())
        setVisible(activity.binding.emptyText, items.isEmpty())
        setVisible(activity.binding.historyList, !items.isEmpty())
    }
}

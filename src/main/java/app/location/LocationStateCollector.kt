package app.location

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun CurrentLocationActivity.LocationStateCollector(state: LocationUiState) {
    // collectLatest cancels an unfinished UI update when a newer state arrives, so only the latest
    // state is rendered.
    viewModel.state.collectLatest { uiState ->
        updateLoadingUi(uiState.isLoading)
        if (!uiState.error.isNullOrBlank()) {
            showError(uiState.error)
        } else {
            hideError()
        }
        binding.addressText.text = uiState.deviceAddress
        updateMapLocation(uiState.lastLatLng, uiState.lastMarkerType)
    }
}

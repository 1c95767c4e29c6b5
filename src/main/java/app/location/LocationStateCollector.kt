package app.location

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import app.location.map.MapMarkerType
import kotlinx.coroutines.flow.collectLatest
import viewbinding.CurrentLocationBinding

suspend fun CurrentLocationActivity.LocationStateCollector(binding: CurrentLocationBinding) {
    // collectLatest cancels an unfinished UI update when a newer state arrives, so only the latest
    // state is rendered. A state comes once a lookup has finished, so loading ends with it.
    viewModel.state.collectLatest { uiState ->
        updateLoadingUi(false)
        if (!uiState.error.isNullOrBlank()) {
            showError(uiState.error)
        } else {
            hideError()
        }
        binding.addressView.text = uiState.address
        binding.localityView.text = uiState.locality
        binding.countryView.text = uiState.countryName
        updateMapLocation(uiState.latLng, MapMarkerType.MY_LOCATION)
    }
}

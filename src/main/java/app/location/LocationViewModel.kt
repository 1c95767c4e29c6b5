/*
 * Routes location events to geocoding or tracking coroutines in its own scope and passes their
 * results to the UI through one channel that is exposed as a flow. Geocode events become a place
 * query, coordinates, or neither, and position events start either a single fix or continuous
 * updates.
 */
package app.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LocationViewModel constructor(val locationRepository: LocationRepository) : ViewModel() {
    val stateChannel: Channel<LocationState>
    val state: Flow<LocationState>
    init {
        // Unbuffered, so each send waits for a receiver; receiveAsFlow hands each state to only
        // one collector.
        stateChannel = Channel()
        state = this.stateChannel.receiveAsFlow()
    }

    override fun onCleared() {
        // Clean up the location updates flow if it's still active
        locationRepository.locationCallback?.let {
            // Each continuous request replaces the stored callback, so only the latest one is
            // removed here.
            locationRepository.fusedLocationClient.removeLocationUpdates(it)
        }
    }

    fun handleEvent(event: LocationEvent) {
        when (event) {
            is AddressFromPlace -> {
                // Use the name (query) from the event
                launchGeocode(query = event.placeName)
            }
            CurrentAddressRequest -> {
                // No query and no latLng
                launchGeocode()
            }
            is AddressFromLatLng -> {
                // Pass the latLng from the event
                launchGeocode(latLng = event.latLng)
            }
            CurrentPositionRequest -> {
                // Each request launches a new tracking coroutine, and earlier ones are not
                // cancelled here.
                viewModelScope.launch { LocationTrackingLauncher(this, true, this@LocationViewModel).run() }
            }
            // singleFix = false means continuous updates through LocationUpdatesFlow.
            LocationUpdatesRequest -> {
                viewModelScope.launch { LocationTrackingLauncher(this, false, this@LocationViewModel).run() }
            }
        }
    }

    private fun launchGeocode(query: String = "", latLng: LatLng? = null) {
        viewModelScope.launch {
            GeocodeLocationTask(query, this@LocationViewModel, latLng).run()
        }
    }
}

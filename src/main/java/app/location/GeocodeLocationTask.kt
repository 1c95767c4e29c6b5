package app.location

import android.location.Address
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeocodeLocationTask {
    private val query: String
    private val viewModel: LocationViewModel
    private val latLng: LatLng?
    constructor(query: String, viewModel: LocationViewModel, latLng: LatLng?) {
        this.query = query
        this.viewModel = viewModel
        this.latLng = latLng
    }

    /**
     * A non-blank query wins over latLng, and latLng is used only when the query is blank. With
     * neither, CurrentAddressCoroutine supplies the address.
     */
    suspend fun run() {
        val repository: LocationRepository = viewModel.locationRepository
        val address: Address? = if (query.isBlank()) {
            if (latLng != null) {
                // Case 1: A specific latLng was provided
                withContext(Dispatchers.IO, ReverseGeocodeCoroutine(repository, latLng))
            } else {
                // Case 2: No query and no latLng
                withContext(Dispatchers.IO, CurrentAddressCoroutine(repository))
            }
        } else {
            // Case 3: A query was provided
            withContext(Dispatchers.IO, ForwardGeocodeCoroutine(repository, query))
        }

        // A null result sends the default LocationState, with error "Location not found". The
        // success send runs in its own launch, so run() does not wait for a collector on the
        // rendezvous channel.
        if (address != null) {
            val loc = LatLng(address.latitude, address.longitude)
            // This may be null; AddressStateSender turns it into "".
            val addressText = address.getAddressLine(0)
            // Launch a new coroutine to send the state update
            viewModel.viewModelScope.launch {
                AddressStateSender(viewModel, addressText, address, loc).run()
            }
        } else {
            // Send an error state if no address found
            viewModel.stateChannel.send(LocationState())
        }
    }

}

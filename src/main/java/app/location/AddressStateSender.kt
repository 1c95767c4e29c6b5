/*
 * Sends one successful LocationState, built from a geocoded address and its coordinates, into the
 * view model's channel.
 */
package app.location

import android.location.Address
import com.google.android.gms.maps.model.LatLng

class AddressStateSender {
    private val viewModel: LocationViewModel
    private val address: String?
    private val geocodedAddress: Address
    private val latLng: LatLng
    constructor(viewModel: LocationViewModel, address: String?, geocodedAddress: Address, latLng: LatLng) {
        this.viewModel = viewModel
        this.address = address
        this.geocodedAddress = geocodedAddress
        this.latLng = latLng
    }

    suspend fun run() {
        // A null address line, locality or country becomes an empty string, and error is set empty
        // so the state reads as success rather than the default failure.
        val addr = address ?: ""
        val locality = geocodedAddress.locality ?: ""
        val country = geocodedAddress.countryName ?: ""
        // send suspends until a collector takes the state, because the view model creates the
        // channel without a buffer.
        viewModel.stateChannel.send(
            LocationState(
                address = addr,
                locality = locality,
                countryName = country,
                latLng = latLng,
                error = ""
            )
        )
    }

}

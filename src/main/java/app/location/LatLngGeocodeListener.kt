package app.location

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LatLngGeocodeListener(private val continuation: CancellableContinuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // An empty result resumes with null, so the caller sends the not-found state.
        val address = addresses.getOrNull(0)
        if (continuation.isActive) {
            continuation.resume(address)
            continuation.cancel()
        }
    }

    /** A failed lookup (network or service) ends as an empty result does, with null. */
    override fun onError(errorMessage: String?) = onGeocode(mutableListOf())
}

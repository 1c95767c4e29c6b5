package app.location

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LatLngGeocodeListener(private val continuation: CancellableContinuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // An empty result returns without resuming, so the caller stays suspended until its
        // coroutine is cancelled.
        val address = addresses.getOrNull(0) ?: return
        if (continuation.isActive) {
            continuation.resume(address)
            continuation.cancel()
        }
    }
}

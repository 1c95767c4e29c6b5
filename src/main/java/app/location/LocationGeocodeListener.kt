package app.location

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LocationGeocodeListener(private val continuation: CancellableContinuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // With no addresses nothing resumes, so the awaiting coroutine stays suspended until it is
        // cancelled.
        val address = addresses.getOrNull(0) ?: return
        if (continuation.isActive) {
            continuation.resume(address)
            continuation.cancel()
        }
    }
}

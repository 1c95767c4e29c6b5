package app.location

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/** Bridges [Geocoder.GeocodeListener] (Android 13+ async API) to a coroutine continuation. */
class ForwardGeocodeListener(
    @Suppress("UNUSED_PARAMETER") private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Address?>,
) : Geocoder.GeocodeListener {
    /**
     * Resumes at most once; a later call sees isActive false and does nothing.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        // Unlike the reverse-geocoding listeners, an empty result resumes with null rather than
        // leaving the caller suspended.
        val address = addresses.getOrNull(0)
        if (address != null && continuation.isActive) {
            continuation.resume(address)
            continuation.cancel()
        } else if (continuation.isActive) {
            continuation.resume(null)
            continuation.cancel()
        }
    }

    /** A failed lookup (network or service) ends as an empty result does, with null. */
    override fun onError(errorMessage: String?) = onGeocode(mutableListOf())
}

/*
 * Reverse-geocodes a LatLng to at most one Address and suspends the caller until an address or
 * null is ready. Android 13 and later use the listener-based Geocoder call with
 * LatLngGeocodeListener. Older versions call the deprecated blocking method directly. Exceptions
 * and empty results both resume with null, and ReverseGeocodeCoroutine wraps the call as a
 * withContext block.
 */
package app.location

import android.location.Address
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * No coroutineScope wrapper is used because nothing is launched; the continuation is resumed
 * either in place or by the listener.
 */
suspend fun LocationRepository.reverseGeocodeCoroutine(latLng: LatLng): Address? =
    suspendCancellableCoroutine { continuation ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // Non-blocking async geocoder API
                geocoder.getFromLocation(
                    latLng.latitude,
                    latLng.longitude,
                    1,
                    LatLngGeocodeListener(continuation)
                )
            } catch (e: Exception) {
                // A throw here means the listener was never registered, so nothing else would
                // resume the waiting caller.
                if (continuation.isActive) {
                    continuation.resume(null)
                    continuation.cancel()
                }
            }
        } else {
            // Fallback to deprecated method
            @Suppress("DEPRECATION")
            try {
                // The cast throws on a null list, and that case is handled by the catch.
                val results = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1) as MutableList<Address>
                val address = results.getOrNull(0)
                // A null first address resumes with null, like the exception path.
                if (continuation.isActive) {
                    continuation.resume(address)
                    continuation.cancel()
                }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(null)
                    continuation.cancel()
                }
            }
        }
    }

/** The reverse lookup as a withContext block (GeocodeLocationTask). */
fun ReverseGeocodeCoroutine(repository: LocationRepository, latLng: LatLng): suspend CoroutineScope.() -> Address? =
    { repository.reverseGeocodeCoroutine(latLng) }

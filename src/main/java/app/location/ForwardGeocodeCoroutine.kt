/*
 * Resolves a free-text place name to at most one Address through the repository's Geocoder and
 * suspends until a result is known. On Android 13 and later the listener-based call returns at
 * once, and ForwardGeocodeListener resumes the continuation. On older versions the blocking call
 * runs directly inside the suspend block. An exception, an empty list or a null first entry all
 * resume with null, and ForwardGeocodeCoroutine wraps the call for withContext.
 */
package app.location

import android.location.Address
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * coroutineScope provides the scope that is handed to the listener.
 */
suspend fun LocationRepository.forwardGeocodeCoroutine(placeName: String): Address? = coroutineScope {
    suspendCancellableCoroutine { continuation ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // If this call throws, the listener is never invoked, so the catch must resume the
                // continuation itself.
                geocoder.getFromLocationName(placeName, 1, ForwardGeocodeListener(this@coroutineScope, continuation))
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(null)
                    continuation.cancel()
                }
            }
        } else {
            @Suppress("DEPRECATION")
            try {
                // A maxResults of 1 is requested; a null list fails the cast and falls through to
                // the catch.
                val results = geocoder.getFromLocationName(placeName, 1) as MutableList<Address>
                val address = results.getOrNull(0)
                if (address != null) {
                    if (continuation.isActive) {
                        continuation.resume(address)
                        continuation.cancel()
                    }
                } else if (continuation.isActive) {
                    continuation.resume(null)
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
}

/** The forward lookup as a withContext block (GeocodeLocationTask). */
fun ForwardGeocodeCoroutine(repository: LocationRepository, placeName: String): suspend CoroutineScope.() -> Address? =
    { repository.forwardGeocodeCoroutine(placeName) }

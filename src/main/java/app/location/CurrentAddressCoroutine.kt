/*
 * Resolves the device's current position to a postal address and suspends the caller until the
 * address or null is known. It checks location permissions first, then launches a child coroutine
 * in the surrounding scope. That child calls currentLocation and reverse-geocodes the result with
 * the repository's Geocoder, through LocationGeocodeListener on Android 13 and later or with the
 * blocking call on older versions. Missing permission, no location, an empty result and a thrown
 * exception all resume the continuation with null. CurrentAddressCoroutine wraps the call as a
 * block for withContext.
 */
package app.location

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * coroutineScope supplies the scope that the launch below runs in, and it does not return until
 * that child coroutine has finished.
 */
suspend fun LocationRepository.currentAddress(): Address? = coroutineScope {
    suspendCancellableCoroutine { continuation ->
        // Check permissions upfront
        val hasFinePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Both permissions must be granted, so a device with only coarse location granted gets
        // null here.
        if (!(hasFinePermission && hasCoarsePermission)) {
            // Resolve with null unless both permissions are granted
            if (continuation.isActive) {
                continuation.resume(null)
                continuation.cancel()
            }
            // This leaves only the lambda; the continuation has already been resumed, so the
            // caller receives null.
            return@suspendCancellableCoroutine
        }

        // Launch inside the enclosing scope
        this@coroutineScope.launch {
            // Fetch the current location, then geocode it
            val location = currentLocation()

            if (location != null) {
                val lat = location.latitude
                val lng = location.longitude

                // TIRAMISU is API 33, where getFromLocation hands its result to a listener that
                // resumes the continuation later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        geocoder.getFromLocation(lat, lng, 1, LocationGeocodeListener(continuation))
                    } catch (e: Exception) {
                        if (continuation.isActive) {
                            continuation.resume(null)
                            continuation.cancel()
                        }
                    }
                } else {
                    @Suppress("DEPRECATION")
                    try {
                        // The cast throws if the deprecated call returns null, and the catch below
                        // then resumes with null.
                        val results = geocoder.getFromLocation(lat, lng, 1) as MutableList<Address>
                        val address = results.getOrNull(0)
                        // Without a first address this resumes with null.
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
            } else {
                // currentLocation returns null when the fix or the permission check fails, so the
                // address is null as well.
                if (continuation.isActive) {
                    continuation.resume(null)
                    continuation.cancel()
                }
            }
        }
    }
}

/** The current position's address as a withContext block (GeocodeLocationTask). */
fun CurrentAddressCoroutine(repository: LocationRepository): suspend CoroutineScope.() -> Address? =
    { repository.currentAddress() }

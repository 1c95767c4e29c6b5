package app.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import app.ui.handlers.LastLocationListener
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Producer body for callbackFlow. It hands the last-location task to LastLocationListener, then
 * asks for continuous updates only when both fine and coarse permission are granted. Without them,
 * only the last location can arrive.
 */
fun LocationUpdatesFlow(
    repository: LocationRepository,
): suspend ProducerScope<Any>.() -> Unit = {
    // Location callback bound to this producer
    val locationCallback = LocationUpdatesCallback(this)
    // Store it so we can remove it in onCleared()
    repository.locationCallback = locationCallback
    try {
        // Get last known location immediately
        repository.fusedLocationClient.lastLocation
            .addOnCompleteListener(LastLocationListener(this, 5))
        // Check for permissions before requesting updates
        if (ContextCompat.checkSelfPermission(
                repository.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                repository.appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Request location updates
            repository.fusedLocationClient.requestLocationUpdates(
                repository.mLocationRequest,
                locationCallback,
                Looper.getMainLooper() // Run callback on the main thread
            )
        }
    } catch (e: Exception) {
        // A failure is sent as a String item instead of being thrown, so the flow stays open until
        // awaitClose. Collectors must check the element type.
        trySend("Error: ${e.message}")
    }
    // Suspend until the flow is closed, then remove the location updates.
    awaitClose(RemoveLocationUpdates(repository, locationCallback))
}

/** Sends each location update into the flow. */
class LocationUpdatesCallback(private val producer: ProducerScope<Any>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { producer.trySend(it) }
    }
}

/** Stops the updates when the flow closes. */
fun RemoveLocationUpdates(repository: LocationRepository, callback: LocationCallback): () -> Unit =
    { repository.fusedLocationClient.removeLocationUpdates(callback) }

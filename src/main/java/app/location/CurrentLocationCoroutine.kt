package app.location

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun LocationRepository.currentLocation(): Location? = coroutineScope {
    suspendCancellableCoroutine { continuation ->
        // Check permission safely before hitting the system client
        val hasFinePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Both permissions are required, as in currentAddress; missing either
        // resolves null without calling the fused client.
        if (hasFinePermission && hasCoarsePermission) {
            val cts = CancellationTokenSource()

            // Requests a high-accuracy fix; success covers null locations, and failure resolves
            // null through the failure listener.
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cts.token)
                .addOnSuccessListener(CurrentLocationCallback(this@coroutineScope, continuation)::invoke)
                .addOnFailureListener(LocationFailureListener(continuation))
        } else {
            if (continuation.isActive) {
                continuation.resume(null)
                continuation.cancel()
            }
        }
    }
}

/** The current-location lookup as a withContext block (LocationRepository.fetchCurrentLocation). */
fun CurrentLocationCoroutine(repository: LocationRepository): suspend CoroutineScope.() -> Location? =
    { repository.currentLocation() }

/** The current location as a one-value flow body (LocationTrackingLauncher). */
fun CurrentLocationFlow(repository: LocationRepository): suspend FlowCollector<Location?>.() -> Unit =
    { emit(repository.currentLocation()) }

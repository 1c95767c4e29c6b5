// Stand-in for play-services-location's fused location provider. The device is not rebuilt: the
// client hands on to Android's LocationManager (its GPS provider), which Robolectric shadows, so a
// run or test sets the position there.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** The last fix the device holds, or null. */
    val lastLocation: Task<Location>
        get() = Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))

    /** A fresh fix (one younger than a few seconds), or null when none comes in time. */
    fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> {
        val source = TaskCompletionSource<Location>()
        val signal = CancellationSignal()
        token?.onCanceledRequested { signal.cancel() }
        locationManager.getCurrentLocation(LocationManager.GPS_PROVIDER, signal,
            ContextCompat.getMainExecutor(context)) { source.trySetResult(it) }
        return source.task
    }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners.put(callback, listener)?.let { locationManager.removeUpdates(it) }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f,
            listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

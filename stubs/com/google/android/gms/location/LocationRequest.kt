// Stand-ins for play-services-location's LocationRequest, its priorities, and the callback and
// result through which FusedLocationProviderClient (stand-in) delivers updates.
package com.google.android.gms.location

import android.location.Location

class LocationRequest private constructor(val priority: Int, val intervalMillis: Long) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build() = LocationRequest(priority, intervalMillis)
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}

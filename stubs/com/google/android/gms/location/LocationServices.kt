// Stand-in for play-services-location's LocationServices: the entry point that hands out the fused
// location and orientation clients (stand-ins beside this file, on Android's LocationManager and
// SensorManager).
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getFusedOrientationProviderClient(context: Context) = FusedOrientationProviderClient(context)
}

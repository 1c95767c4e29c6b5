// Stand-in for the Google Maps SDK's LatLng (play-services-maps): a latitude/longitude pair in degrees.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

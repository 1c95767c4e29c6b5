// Stand-in for the Google Maps SDK's CameraPosition (play-services-maps): where the camera looks and
// how far it is zoomed in.
package com.google.android.gms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

// Stand-ins for the Google Maps SDK's markers (play-services-maps): the options a marker is made from,
// its icon and the marker itself. Nothing is drawn; GoogleMap keeps the markers it was given.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class Marker internal constructor(val position: LatLng, val icon: BitmapDescriptor?)

class MarkerOptions {
    var position: LatLng = LatLng(0.0, 0.0)
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
}

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}

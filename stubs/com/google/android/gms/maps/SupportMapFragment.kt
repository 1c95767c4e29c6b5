// Stand-in for the Google Maps SDK's SupportMapFragment (play-services-maps): the fragment a layout
// hosts the map in. It draws nothing; its one GoogleMap stand-in is handed to each callback on the
// main thread, as the SDK does once the map is ready.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

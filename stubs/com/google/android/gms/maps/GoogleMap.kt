// Stand-in for the Google Maps SDK's map (play-services-maps). The renderer is not rebuilt: this map
// draws nothing. It keeps the camera, map type, layer and gesture settings and the markers it is
// given, and tells its camera-idle listener when a camera move has ended, as a map does.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {
    var mapType = MAP_TYPE_NORMAL
    var isTrafficEnabled = false
    var isBuildingsEnabled = true
    var isIndoorEnabled = true
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    /** The markers on the map, oldest first. */
    val markers = mutableListOf<Marker>()

    /** The listeners a tap or a stopped camera reaches; a run or test taps through them. */
    var onCameraIdleListener: OnCameraIdleListener? = null
        private set
    var onMapClickListener: OnMapClickListener? = null
        private set
    var onMarkerClickListener: OnMarkerClickListener? = null
        private set

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        Handler(Looper.getMainLooper()).post { onCameraIdleListener?.onCameraIdle() }
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { onCameraIdleListener = listener }
    fun setOnMapClickListener(listener: OnMapClickListener?) { onMapClickListener = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { onMarkerClickListener = listener }

    fun clear() = markers.clear()

    fun addMarker(options: MarkerOptions): Marker =
        Marker(options.position, options.icon).also { markers.add(it) }

    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnMapClickListener { fun onMapClick(latLng: LatLng) }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }

    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_TERRAIN = 3
        const val MAP_TYPE_HYBRID = 4
    }
}

class UiSettings internal constructor() {
    var isZoomControlsEnabled = true
    var isMyLocationButtonEnabled = true
    var isTiltGesturesEnabled = true
}

package app.location.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** What MapController passes on from its map: a screen takes the map when it is ready, and may take the rest. */
fun interface MapEventListener {
    fun onMapReady(map: GoogleMap)
    fun onCameraIdle(latLng: LatLng) {}
    fun onMapClick(latLng: LatLng) {}
    fun onMarkerClick(marker: Marker) {}
}

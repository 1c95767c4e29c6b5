/*
 * One update for the location screens: the default error marks a failed lookup, and success states
 * set it empty.
 */
package app.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

data class LocationState(
    val address: String = "",
    val locality: String = "",
    val countryName: String = "",
    val error: String = "Location not found",
    val latLng: LatLng = LatLng(0.0, 0.0),
    val location: Location? = null
)

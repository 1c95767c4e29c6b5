/*
 * Waits 2000 milliseconds (two seconds), then attaches the map fragment to the current-location
 * container with a my-location marker and hands the ready map to onMapReady.
 */
package app.location

import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import app.location.map.MapMarkerType
import kotlinx.coroutines.delay

suspend fun delayedMyLocationMarker(activity: CurrentLocationActivity) {
    delay(2000)
    activity.mapsController.attachMapFragment(R.id.current_location_map_container, MapMarkerType.MY_LOCATION, activity) {
            map ->
        activity.onMapReady(map)
    }
}

/*
 * Shows a marker on the traffic screen's map at the position of each location state it receives.
 */
package app.ui.handlers

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import app.location.LocationState

class TrafficStateCollector(
    private val activity: TrafficLocatorActivity
) {
    suspend fun collect(it: LocationState) {
        activity.mapsController.showMarker(it.latLng)
    }
}

/*
 * Holds the location client, the request settings, the context and the geocoder that the location
 * coroutines share. It also keeps the callback of the latest update flow, so the view model can
 * remove it when cleared.
 */
package app.location

import android.content.Context
import android.location.Location
import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRepository constructor(
    val fusedLocationClient: FusedLocationProviderClient,
    val mLocationRequest: LocationRequest,
    val appContext: Context,
    val geocoder: Geocoder,
) {
    var locationCallback: LocationUpdatesCallback? = null
    val context: Context get() = appContext
    /**
     * Runs CurrentLocationCoroutine on the IO dispatcher and returns its result.
     */
    suspend fun fetchCurrentLocation(): Location? {
        return withContext(Dispatchers.IO, CurrentLocationCoroutine(this))
    }
}

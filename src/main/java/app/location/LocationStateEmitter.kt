/*
 * Turns a single fix from CurrentLocationFlow into a LocationState that carries the location and
 * its coordinates.
 */
package app.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class LocationStateEmitter {
    private val scope: CoroutineScope
    private val viewModel: LocationViewModel
    constructor(scope: CoroutineScope, viewModel: LocationViewModel) {
        this.scope = scope
        this.viewModel = viewModel
    }

    suspend operator fun invoke(location: Location?) {
        scope.ensureActive()
        // A null fix sends nothing, so collectors get no failure state in that case; the
        // cancellation check above runs first.
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            viewModel.stateChannel.send(
                LocationState(
                    location = location,
                    latLng = latLng,
                    error = ""
                )
            )
        }
    }

}

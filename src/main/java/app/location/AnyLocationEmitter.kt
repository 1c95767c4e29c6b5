/*
 * Turns values from the continuous update flow into LocationState updates and ignores any value
 * that is not a Location, such as an error string.
 */
package app.location

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class AnyLocationEmitter {
    private val scope: CoroutineScope
    private val viewModel: LocationViewModel
    constructor(scope: CoroutineScope, viewModel: LocationViewModel) {
        this.scope = scope
        this.viewModel = viewModel
    }

    suspend operator fun invoke(value: Any?) {
        // Throws if the scope was cancelled, so no state is sent after tracking has stopped.
        scope.ensureActive()
        if (value is Location) {
            val latLng = LatLng(value.latitude, value.longitude)
            viewModel.stateChannel.send(
                LocationState(
                    location = value,
                    latLng = latLng,
                    error = ""
                )
            )
        }
    }
}

package app.location

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LocationTrackingLauncher {
    private val scope: CoroutineScope
    private val singleFix: Boolean
    private val viewModel: LocationViewModel
    constructor(scope: CoroutineScope, singleFix: Boolean, viewModel: LocationViewModel) {
        this.scope = scope
        this.singleFix = singleFix
        this.viewModel = viewModel
    }

    /**
     * With singleFix true, this collects CurrentLocationFlow. With false, it collects continuous
     * updates, whose awaitClose removes the callback when collection ends. collectLatest cancels
     * an emitter still waiting on the channel when a newer value arrives.
     */
    suspend fun run() {
        val repository: LocationRepository = viewModel.locationRepository
        if (singleFix) {
            kotlinx.coroutines.flow.flow<Location?>(CurrentLocationFlow(repository))
                .collectLatest(
                    LocationStateEmitter(
                        scope,
                        viewModel
                    )::invoke
                )
        } else {
            // The element type is Any because LocationUpdatesFlow also sends error Strings.
            kotlinx.coroutines.flow.callbackFlow<Any>(
                LocationUpdatesFlow(
                    repository
                )
            )
                .collectLatest(
                    AnyLocationEmitter(
                        scope,
                        viewModel
                    )::invoke
                )
        }
    }

}

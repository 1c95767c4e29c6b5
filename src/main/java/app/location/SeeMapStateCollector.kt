/*
 * Collects the map activity's view-model states and writes each state's address into the header
 * text. collectLatest drops a handler still running when a newer state arrives.
 */
package app.location

import viewbinding.SeeMapBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.SeeMapActivity
import kotlinx.coroutines.flow.collectLatest

class SeeMapStateCollector {
    private val activity: SeeMapActivity
    private val binding: SeeMapBinding
    constructor(activity: SeeMapActivity, binding: SeeMapBinding) {
        this.activity = activity
        this.binding = binding
    }

    suspend fun run() {
        activity.viewModel.state
            .collectLatest(SeeMapStateHandler(binding))
    }

}

/** Shows each state's address in the map screen's header. */
fun SeeMapStateHandler(binding: SeeMapBinding): suspend (LocationState) -> Unit =
    { state -> binding.addressText.text = state.address }

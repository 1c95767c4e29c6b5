/*
 * Can be passed to a coroutine builder to follow the traffic screen's view-model state, handing
 * each state to TrafficStateCollector. It has no lifecycle check, so it runs until its coroutine
 * is cancelled.
 */
package app.ui.handlers

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TrafficFlowCollector(
    private val activity: TrafficLocatorActivity,
    private val continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // collectLatest cancels marker handling that is still running for an older state when a
        // newer one arrives.
        activity.viewModel.state.collectLatest(
            TrafficStateCollector(activity)::collect
        )
    }
}

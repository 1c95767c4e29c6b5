/*
 * Feeds the route finder view model's location states into AddressUpdateCollector, which fills the
 * start field.
 */
package app.ui.handlers

import viewbinding.RouteFinderBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RouteAddressObserver(
    private val activity: RouteFinder,
    private val binding: RouteFinderBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a running update when a newer state arrives, and this call
        // suspends for as long as collection lasts.
        activity.viewModel.state.collectLatest(AddressUpdateCollector(binding))
    }
}

/*
 * Collects the view model's compass state only while the activity's lifecycle is at least started.
 * Each value goes to LatestStateAction, and a newer value cancels the previous run.
 */
package compass

import androidx.lifecycle.flowWithLifecycle

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity

import kotlinx.coroutines.flow.collectLatest

class CompassStateCollector(private val activity: CompassActivity) {
    suspend fun collect() {
        activity.viewModel.state.flowWithLifecycle(activity.lifecycle)
            .collectLatest(LatestStateAction(activity))
    }
}

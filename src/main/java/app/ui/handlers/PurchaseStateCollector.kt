/*
 * Collects the helper's price state while the activity is at least started and passes each price
 * model to PremiumTitleUpdater. collectLatest cancels an unfinished update when a newer price
 * arrives.
 */
package app.ui.handlers

import androidx.lifecycle.flowWithLifecycle
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import viewbinding.PremiumBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PurchaseStateCollector(
    private val activity: PremiumActivity,
    private val binding: PremiumBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.productsPurchaseHelper.priceStateFlow
            .flowWithLifecycle(activity.lifecycle)
            .collectLatest(PremiumTitleUpdater(activity, binding))
    }
}

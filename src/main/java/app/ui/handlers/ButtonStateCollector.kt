/*
 * Collects the purchase flow of the premium screen's helper only while the activity's lifecycle is
 * at least started, and hands each emitted value to a new PremiumResultContinuation.
 */
package app.ui.handlers

import androidx.lifecycle.flowWithLifecycle
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ButtonStateCollector(
    private val activity: PremiumActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.productsPurchaseHelper.purchaseFlow
            .flowWithLifecycle(activity.lifecycle)
            .collectLatest { PremiumResultContinuation(activity, null).invoke(it, null) }
    }
}

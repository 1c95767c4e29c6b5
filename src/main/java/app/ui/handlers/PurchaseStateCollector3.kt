/*
 * Collects the billing manager's purchased flag through flowWithLifecycle, which stops upstream
 * collection while the activity is below STARTED and restarts it on return. Each value goes to
 * PremiumIconUpdater, and collectLatest cancels an unfinished update when a newer value arrives.
 * The call suspends until the flow ends or the scope is cancelled.
 */
package app.ui.handlers

import androidx.lifecycle.flowWithLifecycle
import app.premium.BillingManager
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Follows the premium state while the activity's lifecycle allows it.
class PurchaseStateCollector3(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val c = activity
        val billing: BillingManager = c.purchaseHelper
        val flow: Flow<Boolean> = billing.isPurchased.flowWithLifecycle(c.lifecycle)
        val collector = PremiumIconUpdater(c)
        flow.collectLatest(collector)
    }
}

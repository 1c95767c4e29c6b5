package app.premium

import kotlinx.coroutines.CoroutineScope

/** At launch: connects to the store, which then restores what the user owns (see BillingConnectionListener). */
class PurchaseSyncJob(private val manager: BillingManager, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingManager.connectBillingClient(manager)
    }
}

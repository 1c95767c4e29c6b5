/*
 * Watches the purchase helper's flow while the settings screen is in an active lifecycle state,
 * and passes each value to PurchaseVisibilityCollector.
 */
package app.ui.handlers

import androidx.lifecycle.flowWithLifecycle
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity
import kotlinx.coroutines.flow.collectLatest

class PurchaseStateCollector2(
    private val activity: SettingActivity
) {
    suspend fun run() {

        // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and starts
        // again when it returns. collectLatest cancels a handler that is still running when a
        // newer value arrives.
        activity.purchaseHelper
            .purchaseFlow
            .flowWithLifecycle(activity.lifecycle)
            .collectLatest(PurchaseVisibilityCollector(activity)::collect)
    }
}

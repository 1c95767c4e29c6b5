package app.ui.handlers

import viewbinding.PremiumBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the purchase-state and button-state collectors side by side in the given scope.
class PremiumSetupCoroutine(
    private val activity: PremiumActivity,
    private val binding: PremiumBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both launches return immediately, so the two collectors run side by side and invoke does
        // not wait for either; cancelling the scope stops both.
        scope.launch(block = PurchaseStateCollector(activity, binding))
        scope.launch(block = ButtonStateCollector(activity))
    }
}

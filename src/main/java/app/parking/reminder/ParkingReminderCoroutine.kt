package app.parking.reminder

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the parking name dialog launches on the screen's lifecycle scope just before the spot
 * is saved (ItemClickListener). It captures no values and does no work beyond the launch.
 */
class ParkingReminderCoroutine(val arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

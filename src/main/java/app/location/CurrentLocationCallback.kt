/*
 * Turns the fused client's success callback into a single resume of the waiting continuation, with
 * a null location passed through as null; each branch checks isActive so a repeated call cannot
 * resume twice.
 */
package app.location

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

class CurrentLocationCallback(
    @Suppress("UNUSED_PARAMETER") private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Location?>,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null && continuation.isActive) {
            continuation.resume(location)
            continuation.cancel()
        } else if (continuation.isActive) {
            continuation.resume(null)
            continuation.cancel()
        }
    }
}

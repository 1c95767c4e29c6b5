/*
 * Turns a failed fused location task into a null result for the waiting continuation. It resumes
 * only while the continuation is still active, so a late or repeated failure has no effect.
 */
package app.location

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LocationFailureListener(
    private val continuation: CancellableContinuation<Location?>,
) : OnFailureListener {
    override fun onFailure(ex: Exception) {
        if (continuation.isActive) {
            continuation.resume(null)
            continuation.cancel()
        }
    }
}

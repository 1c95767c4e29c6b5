// Stand-in for androidx.core's Continuation.asOutcomeReceiver(): resumes the continuation with the outcome.
package outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the continuation on every callback, unlike androidx.core's receiver, which resumes only
 * once.
 */
class ContinuationOutcomeReceiver<R, E : Throwable>(private val cont: Continuation<Nothing>) : OutcomeReceiver<R, E> {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: R) = (cont as Continuation<R>).resume(result)

    override fun onError(error: E) = cont.resumeWithException(error)
}

package app.premium

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Listener for when fetching UMP consent information fails.
 *
 * @property continuation The cancellable continuation to resume upon failure.
 */

class ConsentInfoFailureListener(
    private val continuation: CancellableContinuation<String>
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        // Resume the continuation to proceed despite the error
        if (continuation.isActive) {
            continuation.resume("")
            continuation.cancel()
        }
    }
}

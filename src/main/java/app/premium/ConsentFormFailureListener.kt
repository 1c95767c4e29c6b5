package app.premium

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Listener for when loading the UMP consent form fails.
 *
 * @property continuation The cancellable continuation to resume upon failure.
 */

class ConsentFormFailureListener(
    private val continuation: CancellableContinuation<String>
) : UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError?) {
        // Resume the continuation with an empty string so the consent flow continues
        if (continuation.isActive) {
            continuation.resume("")
            continuation.cancel()
        }
    }
}

package app.premium

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Listener for when the UMP consent form is dismissed.
 *
 * @property continuation The cancellable continuation to resume upon dismissal.
 */

class ConsentFormDismissListener(
    private val continuation: CancellableContinuation<String>
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        if (continuation.isActive) {
            continuation.resume("")
            continuation.cancel()
        }
    }
}

package app.premium

import app.ui.HostActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Listener for when the UMP consent form is successfully loaded.
 *
 * @property consentManager The ConsentManager instance.
 * @property continuation The cancellable continuation to resume.
 * @property activity The current activity used to show the form.
 */

class ConsentFormLoadListener(
    private val consentManager: ConsentManager,
    private val continuation: CancellableContinuation<String>,
    private val activity: HostActivity
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // If the user already can request ads OR they are NOT required, finish immediately.
        if (consentManager.consentInformation.canRequestAds() ||
            consentManager.consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            if (continuation.isActive) {
                continuation.resume("")
                continuation.cancel()
            }
        } else if (!activity.isDestroyed && !activity.isFinishing) {
            consentManager.timeoutScheduled = false
            // Show the consent form
            consentForm.show(activity, ConsentFormDismissListener(continuation))
        } else if (continuation.isActive) {
            // Activity no longer valid, resume silently
            continuation.resume("")
            continuation.cancel()
        }
    }
}

package app.premium

import app.ui.HostActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CancellableContinuation

/** Once the consent information is up to date, loads the consent form (shown if still needed). */
class ConsentInfoSuccessListener(
    private val consentManager: ConsentManager,
    private val continuation: CancellableContinuation<String>,
    private val activity: HostActivity
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadConsentForm(
            activity,
            ConsentFormLoadListener(consentManager, continuation, activity),
            ConsentFormFailureListener(continuation)
        )
    }
}

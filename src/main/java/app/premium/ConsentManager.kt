/*
 * Runs one UMP consent-info request at a time, then passes the resulting canRequestAds answer to
 * three ad SDKs and calls the callback on the main thread. A 10-second timeout posted on the main
 * looper can end the request early: it cancels job and calls the callback itself unless
 * timeoutScheduled has been cleared. That flag is cleared when the consent form is shown or the
 * request completes. isRequesting blocks overlapping requests, while callback holds the latest
 * caller.
 */
package app.premium

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ui.HostActivity
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentManager(
    val context: Context,
    val scope: CoroutineScope
) {
    @JvmField val consentInformation = UserMessagingPlatform.getConsentInformation(context)
    val handler = Handler(Looper.getMainLooper())
    // After 10 s without an answer (and with no form on screen) the request ends as it is.
    val timeoutRunnable = Runnable { if (timeoutScheduled) { isRequesting = false; timeoutScheduled = false; job?.cancel(); callback?.onConsentFinished() } }

    var isRequesting = false
    var timeoutScheduled = false
    var callback: ConsentCallback? = null
    var job: Job? = null

    fun requestConsent(
        activity: HostActivity,
        callback: ConsentCallback
    ) {
        // Stored before the isRequesting check, so a second caller during a running request is the
        // one notified when it ends.
        this.callback = callback

        if (isRequesting) return
        isRequesting = true

        // Schedule the consent timeout once
        if (!timeoutScheduled) {
            timeoutScheduled = true
            handler.postDelayed(timeoutRunnable, 10_000L)
        }

        job = scope.launch {

            withContext(Dispatchers.IO) {
                // Suspends until a consent listener resumes the continuation; the timeout's
                // job.cancel() ends this wait and skips every step after it.
                suspendCancellableCoroutine { continuation ->
                    val params = ConsentRequestParameters.Builder().build()

                    consentInformation.requestConsentInfoUpdate(
                        activity,
                        params,
                        ConsentInfoSuccessListener(this@ConsentManager, continuation, activity),
                        ConsentInfoFailureListener(continuation)
                    )
                }
            }

            // ✅ AppLovin consent
            val canRequestAds = consentInformation.canRequestAds()
            // canRequestAds is read once after the update, so each SDK below gets the same value.
            AppLovinPrivacySettings.setHasUserConsent(canRequestAds, activity)

            // ✅ Mintegral consent
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(
                activity,
                if (canRequestAds) 1 else 0
            )

            // ✅ Vungle consent
            VunglePrivacySettings.setGDPRStatus(canRequestAds, "v1.0.0")
            VunglePrivacySettings.setCCPAStatus(canRequestAds)

            // Clearing timeoutScheduled makes the still-posted timeoutRunnable do nothing when it
            // fires.
            isRequesting = false
            timeoutScheduled = false

            withContext(Dispatchers.Main) {
                this@ConsentManager.callback?.onConsentFinished()
            }
        }
    }
}

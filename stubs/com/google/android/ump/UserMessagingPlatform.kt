// Stand-in for Google's User Messaging Platform (UMP consent): no consent server here, so a
// consent-information update answers at once on the caller's thread with "consent not required",
// after which ads may be requested; no form is ever needed.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

object UserMessagingPlatform {
    /** Like the real SDK, the answer is kept with the app's data (its own preferences file). */
    @JvmStatic fun getConsentInformation(context: Context): ConsentInformation =
        StandInConsentInformation(context.applicationContext.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE))

    /** There is no form to load: the failure listener is told so. */
    @JvmStatic fun loadConsentForm(context: Context, onLoaded: OnConsentFormLoadSuccessListener, onFailed: OnConsentFormLoadFailureListener) {
        onFailed.onConsentFormLoadFailure(FormError(3, "No consent form is available."))
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError?)
    }
}

interface ConsentInformation {
    val consentStatus: Int
    fun canRequestAds(): Boolean
    fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters, onSuccess: OnConsentInfoUpdateSuccessListener, onFailure: OnConsentInfoUpdateFailureListener)
    fun reset()

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError?)
    }
}

private class StandInConsentInformation(private val store: SharedPreferences) : ConsentInformation {
    override var consentStatus: Int
        get() = store.getInt("status", ConsentInformation.ConsentStatus.UNKNOWN)
        set(value) = store.edit().putInt("status", value).apply()
    override fun canRequestAds() = consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED

    override fun requestConsentInfoUpdate(
        activity: Activity, params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        onSuccess.onConsentInfoUpdateSuccess()
    }

    override fun reset() {
        consentStatus = ConsentInformation.ConsentStatus.UNKNOWN
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

interface ConsentForm {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)

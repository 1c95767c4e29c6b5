// Stand-in for the AppLovin mediation SDK's privacy settings: it keeps the consent it is given.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    var hasUserConsent = false
        private set

    @JvmStatic fun setHasUserConsent(consent: Boolean, context: Context) {
        hasUserConsent = consent
    }
}

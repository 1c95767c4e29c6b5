// Stand-in for the Vungle (Liftoff) mediation SDK's privacy settings: it keeps what it is given.
package com.vungle.ads

object VunglePrivacySettings {
    var gdprConsent = false
        private set
    var gdprMessageVersion = ""
        private set
    var ccpaConsent = false
        private set

    @JvmStatic fun setGDPRStatus(consent: Boolean, messageVersion: String) {
        gdprConsent = consent
        gdprMessageVersion = messageVersion
    }

    @JvmStatic fun setCCPAStatus(consent: Boolean) {
        ccpaConsent = consent
    }
}

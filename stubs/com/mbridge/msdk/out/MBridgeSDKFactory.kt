// Stand-in for the Mintegral (MBridge) mediation SDK's consent call: it keeps the status it is given.
package com.mbridge.msdk.out

import android.content.Context

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()
    @JvmStatic fun getMBridgeSDK() = sdk
}

class MBridgeSDK {
    var consentStatus = 0
        private set

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }
}

// Stand-ins for AppLovin SDK internals (an ad payload, a view-event listener and the hook it calls) named by
// app/ui/handlers/MultiCallback.kt. The AppLovin SDK is not rebuilt here: the hook does nothing.
package com.applovin.impl

class AdPayload

fun interface AdViewEventListener {
    fun onAdViewEvent(view: Any?)
}

object AdViewEvents {
    @JvmStatic
    fun onViewEvent(view: com.applovin.impl.adview.AdViewController?) {
    }
}

// Stand-ins for AppLovin SDK internals (a view-event hook and an ad payload) named by app/ui/handlers/MultiCallback.kt.
// The AppLovin SDK is not rebuilt here: the hook does nothing.
package com.applovin.impl

class tl

class ub {
    fun interface b_2 {
        fun a(p0: Any?)
    }
}

object tr {
    @JvmStatic
    fun d(view: com.applovin.impl.adview.b_2?) {
    }
}

// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (a = its boundary interface), built by app/room/BillingTask.kt.
package O0

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class i {
    @JvmField
    var a: JsReplyProxyBoundaryInterface? = null
}

// Stand-ins for the Open Measurement SDK's ad-session registry and JavaScript bridge (second bundled copy), as
// app/audio/VolumeObserver.java publishes to them. The measurement SDK is not rebuilt here: the bridge has no
// measurement script to call.
package tracker

import android.view.View

class SessionList {
    @JvmField
    val sessions = ArrayList<Any>()

    companion object {
        @JvmField
        val shared = SessionList()
    }
}

class JavaScriptBridge {
    fun callMethod(view: View?, method: String, vararg args: Any?) {
    }

    companion object {
        @JvmField
        val shared = JavaScriptBridge()
    }
}

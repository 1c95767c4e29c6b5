// Stand-ins for the Open Measurement SDK's device-volume state, ad-session registry and JavaScript bridge (first
// bundled copy), as app/audio/VolumeObserver.java publishes to them. The measurement SDK is not rebuilt here:
// the bridge has no measurement script to call.
package tracking

import android.view.View

class VolumeState {
    @JvmField
    var deviceVolume = 0f

    @JvmField
    var registry: Any? = null
}

class SessionRegistry {
    @JvmField
    val sessions = ArrayList<Any>()

    companion object {
        @JvmField
        val shared = SessionRegistry()
    }
}

class ScriptBridge {
    fun callMethod(view: View?, method: String, vararg args: Any?) {
    }

    companion object {
        @JvmField
        val shared = ScriptBridge()
    }
}

package core

import android.os.Bundle

/** Holder of the listener that TimestampCallable's second kind reports a fatal event to. */
class FragmentHolder(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onEvent(event: Bundle)
    }
}

/*
 * Forwards cellular signal changes from the older PhoneStateListener callback into a string
 * channel. It sends "Data Disabled" while cellular is off, and otherwise the dBm value with its
 * ConnectivityTracker description.
 */
package app.sensor

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import app.connectivity.ConnectivityTracker
import kotlinx.coroutines.channels.ProducerScope

class LegacySignalListener(private val helper: ConnectivityTracker, private val scope: ProducerScope<String>) : PhoneStateListener() {
    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        super.onSignalStrengthsChanged(signalStrength)
        if (!helper.isCellularConnected()) {
            // trySend never suspends a callback thread; a full or closed channel simply drops the
            // text.
            scope.trySend("Data Disabled")
            return
        }
        val dbm = helper.getSignalDbm(signalStrength)
        scope.trySend("$dbm dBm (${ConnectivityTracker.describeSignal(dbm)})")
    }
}

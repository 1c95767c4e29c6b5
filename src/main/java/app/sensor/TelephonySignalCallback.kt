/*
 * Reports cellular signal changes through TelephonyCallback's SignalStrengthsListener, sending
 * "Data Disabled" or the dBm value with its description into a string channel.
 */
package app.sensor

import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import app.connectivity.ConnectivityTracker
import kotlinx.coroutines.channels.ProducerScope

class TelephonySignalCallback(private val helper: ConnectivityTracker, private val scope: ProducerScope<String>) : TelephonyCallback(),
    TelephonyCallback.SignalStrengthsListener {

    /**
     * The listener method is abstract in the interface, so unlike the PhoneStateListener version
     * there is no super call.
     */
    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        if (!helper.isCellularConnected()) {
            scope.trySend("Data Disabled")
            return
        }
        val dbm = helper.getSignalDbm(signalStrength)
        scope.trySend("$dbm dBm (${ConnectivityTracker.describeSignal(dbm)})")
    }
}

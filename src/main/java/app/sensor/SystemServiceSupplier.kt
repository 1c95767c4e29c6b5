/*
 * Returns a telephony or Wi-Fi system service for a ConnectivityTracker, chosen by the index given
 * at construction.
 */
package app.sensor

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.connectivity.ConnectivityTracker

class SystemServiceSupplier(
    private val tracker: ConnectivityTracker,
    private val index: Int,
) : () -> Any? {
    /**
     * Index 0 gives TelephonyManager; any other index gives WifiManager from the application
     * context.
     */
    override fun invoke(): Any? = when (index) {
        // The non-null casts throw if getSystemService returns null for a service the device
        // lacks.
        0 -> tracker.context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager

        else -> (tracker.context.applicationContext
            .getSystemService(Context.WIFI_SERVICE)) as WifiManager
    }
}

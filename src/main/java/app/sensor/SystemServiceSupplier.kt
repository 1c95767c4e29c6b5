package app.sensor

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.connectivity.ConnectivityTracker

class SystemServiceSupplier(
    private val owner: ConnectivityTracker,
    private val index: Int,
) : () -> Any? {
    /**
     * Index 0 gives TelephonyManager; any other index gives WifiManager from the application
     * context. owner.context must be a Context, or the cast throws.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (owner.context as Context).getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager

        else -> ((owner.context as Context).applicationContext
            .getSystemService(Context.WIFI_SERVICE)) as WifiManager
    }
}

/*
 * Turns WiFi network capability changes into display strings sent to a callbackFlow's producer
 * scope. On a WiFi capability change it checks, in order, that WiFi is enabled and that both
 * location permissions are granted. It then formats the signal in dBm with ConnectivityTracker's
 * description; a failed check sends its own message instead. A non-WiFi change sends "No Signal".
 * trySend never suspends the callback thread, and a send that fails is dropped.
 */
package app.sensor

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat.checkSelfPermission
import app.connectivity.ConnectivityTracker
import kotlinx.coroutines.channels.ProducerScope

class WifiSignalCallback(
    private val environment: ConnectivityTracker,
    private val scope: ProducerScope<String>
) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            val wifiEnabled = environment.wifiManager.value.wifiState == WifiManager.WIFI_STATE_ENABLED
            val signalText = if (wifiEnabled) {
                val hasWifiPermission = checkSelfPermission(
                    environment.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(
                            environment.context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                if (hasWifiPermission) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29+ the strength comes from the active network's capabilities,
                        // not from the network passed in. When none are found, -1 is used, giving
                        // "-1 dBm (...)".
                        val network = environment.manager.getNetworkCapabilities(environment.manager.activeNetwork)
                        val strength = network?.signalStrength ?: -1
                        "$strength dBm (${ConnectivityTracker.describeSignal(strength)})"
                    } else {
                        // Before API 29 the RSSI is read from the deprecated WifiManager
                        // connection info; a null info likewise falls back to -1.
                        @Suppress("DEPRECATION")
                        val wifiInfo = environment.wifiManager.value.connectionInfo
                        val strength = wifiInfo?.rssi ?: -1
                        "$strength dBm (${ConnectivityTracker.describeSignal(strength)})"
                    }
                } else "Permission Denied"
            } else "WiFi Disabled"
            scope.trySend(signalText)
        } else {
            scope.trySend("No Signal")
        }
    }

    /** A lost WiFi network reads as at start without one. */
    override fun onLost(network: Network) {
        scope.trySend("Wifi Disabled")
    }

}

/*
 * Reports whether the device has an active network that offers internet, through
 * ConnectivityManager. Android M and later check the active network's capabilities; older versions
 * check the deprecated NetworkInfo. Any exception yields false. isConnected is an alias.
 */
package app.location.map

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class NetworkStatus(val connectivityManager: ConnectivityManager) {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val apiVersion = Build.VERSION.SDK_INT
        val mConnectivityManager = connectivityManager

        try {
            if (apiVersion >= Build.VERSION_CODES.M) {
                val network: Network? = mConnectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = mConnectivityManager.getNetworkCapabilities(network)
                    // NET_CAPABILITY_INTERNET means the network claims internet access, not that
                    // access was validated. A network without it falls through to false.
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true
                    }
                }
            } else {
                val networkInfo: NetworkInfo? = mConnectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
            }
        } catch (_: Exception) {
        }
        return false
    }

    fun isConnected() = isNetworkAvailable()

}

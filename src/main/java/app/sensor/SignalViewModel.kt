/*
 * Holds the WiFi and cellular signal texts shown on screen, fed by two independent coroutines in
 * viewModelScope. Each coroutine wraps platform callbacks in a callbackFlow of strings. It copies
 * each string into its own field of the state, so neither source overwrites the other's field.
 * Callbacks are registered when collection starts. They are unregistered in awaitClose when the
 * view model's scope is cancelled.
 */
package app.sensor

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.ConnectivityTracker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SignalViewModel(private val environment: ConnectivityTracker) : ViewModel() {
    /**
     * Both fields read "Finding..." until their own flow sends its first string.
     */
    @JvmField val mutableState = MutableStateFlow(
        SignalsState(
            wifiSignal = "Finding...",
            dataSignal = "Finding..."
        )
    )
    val state: StateFlow<SignalsState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            callbackFlow<String> {
                // Checks the active network once at start, so a device not on WiFi shows "Wifi
                // Disabled" at once. API 23+ reads the transport from the capabilities. Older
                // versions require the deprecated NetworkInfo to be WiFi, connected and available.
                val isWifiConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val active = environment.manager.activeNetwork
                    val caps = active?.let { environment.manager.getNetworkCapabilities(it) }
                    caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                } else {
                    @Suppress("DEPRECATION")
                    val info = environment.manager.activeNetworkInfo
                    @Suppress("DEPRECATION")
                    info != null && info.type == ConnectivityManager.TYPE_WIFI && info.isConnected && info.isAvailable
                }
                // When WiFi is connected nothing is sent here, and the field keeps "Finding..."
                // until WifiSignalCallback reports a capability change.
                if (!isWifiConnected) trySend("Wifi Disabled")
                val callback = WifiSignalCallback(environment, this)
                // The request filters on WiFi transport, so the callback hears only about WiFi
                // networks.
                environment.manager.registerNetworkCallback(NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback)
                // awaitClose keeps the producer alive until the collector is cancelled, then
                // unregisters the callback so it does not outlive the view model.
                awaitClose {
                    environment.manager.unregisterNetworkCallback(callback)
                }
            }.collectLatest { wifiSignalStrength ->
                mutableState.value = mutableState.value.copy(wifiSignal = wifiSignalStrength)
            }
        }

        viewModelScope.launch {
            callbackFlow<String> {
                // Both fine and coarse location must be granted; if either is missing, "Permission
                // Denied" is sent.
                val granted = checkSelfPermission(
                    environment.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(
                            environment.context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED

                if (!granted) {
                    trySend("Permission Denied")
                    // callbackFlow requires the channel to be closed when its block ends without
                    // awaitClose. Closing here ends the flow after this one message, with no
                    // listener registered.
                    close()
                    return@callbackFlow
                }

                // Only SIM_STATE_READY passes. Absent, locked or any other SIM state sends "No SIM
                // Card" and ends the flow.
                val simValid = environment.telephonyManager.simState == TelephonyManager.SIM_STATE_READY

                if (!simValid) {
                    trySend("No SIM Card")
                    close()
                    return@callbackFlow
                }

                // API 31+ registers a TelephonyCallback on the main executor. Older versions
                // listen for signal strengths with a PhoneStateListener, which LISTEN_NONE
                // detaches when the flow closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val newCallback = TelephonySignalCallback(environment, this)
                    environment.telephonyManager.registerTelephonyCallback(environment.context.mainExecutor, newCallback)
                    awaitClose {
                        environment.telephonyManager.unregisterTelephonyCallback(newCallback)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val listener = LegacySignalListener(environment, this)
                    @Suppress("DEPRECATION")
                    environment.telephonyManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
                    awaitClose {
                        @Suppress("DEPRECATION")
                        environment.telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
                    }
                }
            }.collectLatest { cellularSignalStrength ->
                mutableState.value = mutableState.value.copy(dataSignal = cellularSignalStrength)
            }
        }
    }
}

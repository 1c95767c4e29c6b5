/*
 * Drives SignalViewModel through ConnectivityTracker with shadowed Wi-Fi, connectivity and
 * telephony services. signals() builds the model and idles the looper. It then hands each
 * registered network callback Wi-Fi capabilities with a -55 dBm signal and gives telephony an
 * empty SignalStrength. The test reads the resulting text state, then reports the network lost and
 * checks that the Wi-Fi text changes.
 */
package app.sensor

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import app.connectivity.ConnectivityTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignalViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(ConnectivityManager::class.java)
    /**
     * A single capabilities object, holding the Wi-Fi transport and a -55 dBm strength, feeds both
     * setNetworkCapabilities and the callbacks, so both report the same reading.
     */
    private val wifi = ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI); it.setSignalStrength(-55) }

    /** The view model as ComponentProvider builds it, after Wi-Fi reports its capabilities. */
    private fun signals(): SignalViewModel {
        shadowOf(app.getSystemService(WifiManager::class.java)).setWifiState(WifiManager.WIFI_STATE_ENABLED)
        val viewModel = SignalViewModel(ConnectivityTracker(app, manager))
        // The looper is idled before networkCallbacks is listed, so any registration posted to the
        // main thread has already happened.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, wifi) }
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSignalStrength(SignalStrength())
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun wifiSignalInDbmAndDataDisabledWhileOnWifi() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        val viewModel = signals()
        // A -55 dBm reading is labelled a good signal. While Wi-Fi carries the connection, the
        // mobile data line reads Data Disabled.
        assertEquals(SignalsState("-55 dBm (Good signal)", "Data Disabled"), viewModel.state.value)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Wifi Disabled", viewModel.state.value.wifiSignal)
    }
}

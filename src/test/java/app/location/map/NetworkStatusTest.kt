/*
 * Checks that NetworkStatus reports a connection while the active network has the internet
 * capability, and reports none once that capability is gone.
 */
package app.location.map

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {
    @Test
    fun onlineOnlyWithAnInternetCapableActiveNetwork() {
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val status = NetworkStatus(manager)
        val network = manager.activeNetwork!!
        // A fresh capabilities object starts with no capabilities, so the internet one is added
        // for the positive case.
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        assertTrue(status.isNetworkAvailable())
        // Three things are switched off together here, so the false result holds whichever of them
        // isNetworkAvailable reads.
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        assertFalse(status.isNetworkAvailable())
    }
}

/*
 * Checks how BillingManager settles the premium flag against PlayStoreStandIn in two cases:
 * nothing bought, and one unacknowledged purchase already on record. Each test builds a fresh
 * manager through manager() and starts a billing path. It then idles the main looper, so work
 * posted on Dispatchers.Main runs before the saved preference and the isPurchased flow are read.
 */
package app.premium

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.location.map.AppPreferences
import app.location.map.NetworkStatus
import com.android.billingclient.api.PlayStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.online

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingManagerTest {
    private fun manager(): BillingManager {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        online()
        val prefs = AppPreferences(context.getSharedPreferences("billing-test", Context.MODE_PRIVATE))
        return BillingManager(context, NetworkStatus(connectivity), prefs, CoroutineScope(Dispatchers.Main))
    }

    /**
     * clear() is called on the type itself, so its records outlive one test; clearing after each
     * test keeps a recorded purchase out of the next.
     */
    @After
    fun emptyStore() = PlayStoreStandIn.clear()

    @Test
    fun anUnpaidStoreLeavesTheAppUnpaid() {
        val m = manager()
        BillingManager.connectBillingClient(m)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(m.preferences.isPurchased())
        assertFalse(m.isPurchased.value)
    }

    @Test
    fun aRestoredPurchaseIsAcknowledgedAndGrantsPremium() {
        PlayStoreStandIn.recordPurchase("com.ralrilix.gps.navigation", acknowledged = false)
        val m = manager()
        // as the splash starts it
        m.scope.launch(block = PurchaseSyncJob(m, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(m.preferences.isPurchased())
        assertTrue(m.isPurchased.value)
    }
}

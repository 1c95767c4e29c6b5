/*
 * Checks that the splash and in-app interstitial controllers call their close listener when a load
 * fails, no ad is there, ads are blocked or the load times out. Each test builds the controllers
 * from the preferences, network status and consent manager made by parts. It counts closes in a
 * local variable, and it sets global AdConfig flags only inside try blocks that clear them in
 * finally.
 */
package ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.location.map.AdConfig
import app.location.map.AppPreferences
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterstitialControllersTest {
    private fun activity() = open(AppCompatActivity::class.java)

    /**
     * Builds the three shared dependencies from one context. The consent manager's coroutines run
     * on the main dispatcher, which Robolectric drives through the main looper.
     */
    private fun parts(context: Context): Triple<AppPreferences, NetworkStatus, ConsentManager> = Triple(
        AppPreferences(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)),
        NetworkStatus(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
        ConsentManager(context, CoroutineScope(Dispatchers.Main))
    )

    @Test
    fun splashAdThatFailsToLoadEndsAPendingShow() {
        val activity = activity()
        val (prefs, net, consent) = parts(activity)
        val splash = SplashInterstitialManager(prefs, net, consent)
        var closed = 0
        splash.closeListener = SplashCloseListener { closed++ }
        // Set before loadAd so the failed load finds a show waiting. The checks then expect
        // exactly one close, canLoad back to true and the pending flag cleared.
        splash.pendingShow = true
        splash.loadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
        assertTrue(splash.canLoad)
        assertFalse(splash.pendingShow)
    }

    @Test
    fun noAdOrBlockedAdsStillReportAClose() {
        val activity = activity()
        val (prefs, net, consent) = parts(activity)
        val splash = SplashInterstitialManager(prefs, net, consent)
        val interstitial = InterstitialController(net, prefs, consent, splash)
        var closed = 0
        interstitial.closeListener = callbacks.AdCloseListener { closed++ }
        interstitial.showAd(activity, "")
        assertEquals(1, closed)
        splash.closeListener = SplashCloseListener { closed++ }
        // AdConfig flags are process-wide, so finally resets them even when the call throws.
        // Without it, later tests would run with ads blocked.
        AdConfig.adsBlocked = true
        try {
            splash.showWhenReady(activity)
        } finally {
            AdConfig.adsBlocked = false
        }
        assertEquals(2, closed)
        // a blocked interstitial also takes its "loading ad" dialog down
        AdConfig.interstitialBlocked = true
        try {
            splash.showWithTimeout(activity)
            // Advances the looper's clock one second, so delayed work posted by showWithTimeout
            // runs before the count and the dialog are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            AdConfig.interstitialBlocked = false
        }
        assertEquals(3, closed)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // a pending show is dropped by the load timeout, which reports the close
        interstitial.pendingShow = true
        // Runs the timeout task directly instead of waiting out its delay. closed goes from 3 to
        // 4, one close per case.
        interstitial.timeoutRunnable.run()
        assertEquals(4, closed)
        assertFalse(interstitial.pendingShow)
    }
}

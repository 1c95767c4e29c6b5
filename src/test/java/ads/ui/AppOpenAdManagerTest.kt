/*
 * Drives the app-open ad manager through a return to the foreground on the real application
 * object. It checks that the loading dialog and timer are cleaned up while no ad arrives.
 */
package ads.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.premium.ConsentCallback
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.online
import testing.open
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    @Test
    fun returningToTheAppTriesAnAppOpenAdAndEndsTheWaitWhenNoneComes() {
        val app = RuntimeEnvironment.getApplication() as AppClass
        // AppClass is registered as its own activity lifecycle callbacks, so it receives the
        // callbacks for the activity opened below.
        app.registerActivityLifecycleCallbacks(app)
        online()
        val activity = open(AppCompatActivity::class.java)
        val manager = app.appOpenAdManager
        manager.mConsent.requestConsent(activity, object : ConsentCallback { override fun onConsentFinished() {} })
        // Blocks until the consent information allows ad requests, so the attempt below runs with
        // consent settled.
        waitFor { manager.mConsent.consentInformation.canRequestAds() }
        manager.appClass = app
        val owner = ProcessLifecycleOwner.get()
        // Calling onStop and then onStart on the process owner mimics leaving the app and coming
        // back.
        manager.onStop(owner)
        manager.onStart(owner)
        manager.tryLoadAd(activity) // a second try while the first load is in flight
        shadowOf(Looper.getMainLooper()).idle()
        // the "loading ad" dialog came up for the attempt and is gone again
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        assertTrue(dialogs.isNotEmpty() && dialogs.none { it.isShowing })
        assertFalse(manager.isTimerRunning)
        assertNull(manager.progressDialog)
        assertNull(manager.appOpenAd)
        // Still true: the load that was started has not finished, even though the wait around it
        // has ended.
        assertTrue(manager.isLoadingAd)
    }
}

/*
 * Checks that a consent request through ConsentManager reports completion to its callback exactly
 * once. It also checks that the request leaves ads allowed and clears the in-progress flag, even
 * after the main looper's clock moves past the request's timeout.
 */
package app.premium

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
import java.time.Duration
import testing.open
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentManagerTest {
    @Test
    fun consentRequestFinishesOnceAndAllowsAds() {
        val activity = open(AppCompatActivity::class.java)
        val manager = ConsentManager(activity.applicationContext, CoroutineScope(Dispatchers.Main))
        // The calls are counted rather than recorded as a flag, which is what lets the last
        // assertion catch a second report.
        var finished = 0
        manager.requestConsent(activity, object : ConsentCallback {
            override fun onConsentFinished() { finished++ }
        })
        waitFor { finished > 0 }
        assertEquals(1, finished)
        assertTrue(manager.consentInformation.canRequestAds())
        assertFalse(manager.isRequesting)
        // the 10 s timeout finds the request over and does not report it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(1, finished)
    }
}

/*
 * Checks that a native ad request that yields no ad hides its frame and frees the shared
 * controller for another load. NativeProbeActivity is a bare NativeAdActivity whose only setup is
 * injectScreen, so the test can call loadNativeAd on a real activity.
 */
package app.ads

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.location.map.AdHelper
import app.premium.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.location.injectScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.online
import testing.open
import testing.waitFor

class NativeProbeActivity : NativeAdActivity() {
    override fun initViews() {}
    override fun setupListeners() { injectScreen() }
}

@RunWith(RobolectricTestRunner::class)
class NativeAdActivityTest {
    @Test
    fun aNativeAdThatCannotBeHadEmptiesItsFrameAndAllowsAnotherLoad() {
        val activity = open(NativeProbeActivity::class.java)
        // the splash asks for consent first
        activity.consent.requestConsent(activity, object : app.premium.ConsentCallback { override fun onConsentFinished() {} })
        waitFor { activity.consent.consentInformation.canRequestAds() }
        online()
        val frame = LinearLayout(activity)
        // The frame is a fresh LinearLayout with no parent. The test only reads its visibility
        // afterwards.
        activity.loadNativeAd("COMMON_NATIVE_KEY", true, frame, false, AdType.SMALL_BOTTOM_CTA, "Test", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.adLoading)
        assertEquals(View.GONE, frame.visibility)
        // single fails unless exactly one pending view carries this key, so the request must have
        // registered one shared entry.
        val shared = AdHelper.pendingViews.single { it.key == "COMMON_NATIVE_KEY" }.nativeSingleController
        assertTrue(shared.canLoad)
    }
}

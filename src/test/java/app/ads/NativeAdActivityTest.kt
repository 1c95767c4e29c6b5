package app.ads

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.location.map.AdHelper
import app.premium.AdType
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.location.injectScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class NativeProbeActivity : NativeAdActivity() {
    override fun initViews() {}
    override fun setupListeners() { injectScreen() }
}

@RunWith(RobolectricTestRunner::class)
class NativeAdActivityTest {
    @Test
    fun aNativeAdThatCannotBeHadEmptiesItsFrameAndAllowsAnotherLoad() {
        val controller = Robolectric.buildActivity(NativeProbeActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // the splash asks for consent first
        activity.consent.requestConsent(activity, object : app.premium.ConsentCallback { override fun onConsentFinished() {} })
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.consent.consentInformation.canRequestAds() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val frame = LinearLayout(activity)
        activity.loadNativeAd("COMMON_NATIVE_KEY", true, frame, false, AdType.SMALL_BOTTOM_CTA, "Test", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.adLoading)
        assertEquals(View.GONE, frame.visibility)
        val shared = AdHelper.pendingViews.single { it.key == "COMMON_NATIVE_KEY" }.nativeSingleController
        assertTrue(shared.canLoad)
    }
}

package ads.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.premium.ConsentCallback
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    @Test
    fun returningToTheAppTriesAnAppOpenAdAndEndsTheWaitWhenNoneComes() {
        val app = RuntimeEnvironment.getApplication() as AppClass
        app.registerActivityLifecycleCallbacks(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val manager = app.openAppAdController
        manager.mConsent.requestConsent(activity, object : ConsentCallback { override fun onConsentFinished() {} })
        val deadline = System.currentTimeMillis() + 5000
        while (!manager.mConsent.consentInformation.canRequestAds() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        manager.appInstance = app
        val owner = ProcessLifecycleOwner.get()
        manager.onStop(owner)
        manager.onStart(owner)
        shadowOf(Looper.getMainLooper()).idle()
        // the "loading ad" dialog came up for the attempt and is gone again
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && !dialog.isShowing)
        assertFalse(manager.isTimerRunning)
        assertNull(manager.progressDialog)
        assertNull(manager.appOpenAd)
        assertTrue(manager.isLoadingAd)
    }
}

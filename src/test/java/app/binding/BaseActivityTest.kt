/*
 * Checks the app-level setup a screen relies on: fresh preferences, the default language code, and
 * one consent manager shared from the singleton component. ProbeActivity injects in a
 * context-available listener, which runs at the start of onCreate, and its initViews calls finish.
 */
package app.binding

import android.os.Looper
import app.location.map.AdConfig
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import app.location.injectScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.open

class ProbeActivity : BaseActivity() {
    init { addOnContextAvailableListener { setupListeners() } }
    override fun initViews() { finish() }
    override fun setupListeners() { injectScreen() }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun appStartsItsGraphAndAScreenGoesBackThroughInitViews() {
        val app = RuntimeEnvironment.getApplication() as AppClass
        assertTrue(app.mySharedPreference.sharedPreferences.all.isEmpty())
        assertEquals("en", AdConfig.languageCode)
        val activity = open(ProbeActivity::class.java)
        // one singleton per process: the same consent manager for every screen
        assertSame(activity.mConsent, (app.generatedComponent() as SingletonComponent).consentManagerProvider.get())
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // initViews calls finish, so any path that reaches it leaves the activity finishing.
        assertTrue(activity.isFinishing)
    }
}

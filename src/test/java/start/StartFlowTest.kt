/*
 * Robolectric test of the app's first and later starts, driven through the splash, language and
 * onboarding screens. splashEnd opens the splash and lets device time pass in half-second steps
 * until the splash finishes, then returns the intent it started. Preferences written during the
 * first pass stay in place for the rest of the test, so the second call to splashEnd sees an app
 * that has already been started and goes straight to main.
 */
package start

import android.content.Intent
import android.os.Looper
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.OnBoardingActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SplashAppActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.open

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /** Runs the splash until it has started the next screen (no ad loads here, so at most its timeout). */
    private fun splashEnd(): Intent {
        val splash = open(SplashAppActivity::class.java)
        // Ten seconds of real time bound the loop, and the short sleeps give background threads
        // room to run between looper steps.
        val deadline = System.currentTimeMillis() + 10000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(10)
        }
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartGoesThroughLanguageAndOnboardingLaterStartsGoStraightToMain() {
        val toLanguage = splashEnd()
        assertEquals(AppLanguageActivity::class.java.name, toLanguage.component?.className)
        // This extra tells the language screen that it came from the splash.
        assertTrue(toLanguage.getBooleanExtra("isFromSplash", false))

        val language = open(AppLanguageActivity::class.java, toLanguage)
        language.binding.doneButton.performClick()
        val prefs = language.mySharedPreference.sharedPreferences
        // Done clears the first-time flag for the language screen.
        assertFalse(prefs.getBoolean("IS_LANGUAGE_SCREEN_FIRST_TIME", true))
        val toOnboarding = shadowOf(language).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component?.className)

        val onboarding = open(OnBoardingActivity::class.java, toOnboarding)
        val binding = onboarding.bindingLazy().value
        // Two Next clicks move from the first page to the third, at index 2, where Get Started
        // shows.
        binding.btnNext.performClick(); binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals(android.view.View.VISIBLE, binding.btnGetStarted.visibility)
        binding.btnGetStarted.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        // Finishing onboarding sets IS_APP_OPENED_FIRST_TIME to true, which the second splash run
        // below sees.
        assertTrue(prefs.getBoolean("IS_APP_OPENED_FIRST_TIME", false))

        assertEquals(MainActivity::class.java.name, splashEnd().component?.className)
    }
}

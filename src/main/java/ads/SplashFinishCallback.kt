package ads

import android.content.Intent
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.OnBoardingActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SplashAppActivity

/**
 * Kind 6: the splash's end (its interstitial closed, failed or timed out). The first run goes on to
 * the language list (from the splash, so onboarding follows), a run with onboarding left unfinished
 * to onboarding, every later run to the main menu.
 */
class SplashFinishCallback(private val activity: SplashAppActivity, private val kind: Int) : SplashCloseListener {
    override fun onAdClosed() {
        if (activity.finishedSplash || activity.isFinishing) return
        activity.finishedSplash = true
        val prefs = activity.mySharedPreference.preferences
        val next = when {
            prefs.getBoolean("IS_LANGUAGE_SCREEN_FIRST_TIME", true) ->
                Intent(activity, AppLanguageActivity::class.java).putExtra("isFromSplash", true)
            !prefs.getBoolean("IS_APP_OPENED_FIRST_TIME", false) -> Intent(activity, OnBoardingActivity::class.java)
            else -> Intent(activity, MainActivity::class.java)
        }
        activity.startActivity(next)
        activity.finish()
    }
}

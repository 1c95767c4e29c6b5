package app.ui.handlers

import app.premium.ConsentCallback
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SplashAppActivity

/** Kind 3: the splash's consent request has ended, whatever its outcome, so the splash flow starts. */
class ConsentResultListener(private val activity: SplashAppActivity, private val kind: Int) : ConsentCallback {
    override fun onConsentFinished() {
        if (!activity.isFinishing) activity.startSplashFlow()
    }
}

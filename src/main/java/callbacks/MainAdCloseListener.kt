package callbacks

import app.binding.BaseActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity

/** Kind 6: the main menu's close listener; when the ad ends (or none shows) the chosen screen opens. */
fun AdCloseListener(activity: MainActivity, target: BaseActivity, mode: String, kind: Int) =
    AdCloseListener { activity.launchTarget(target, mode) }

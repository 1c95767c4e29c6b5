package app.ui.handlers

import app.binding.BaseActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity

/** Run once the location gate is passed: MainActivityDeferredAction opens the screen after the interstitial. */
fun LocationPermissionCallback(activity: MainActivity, target: BaseActivity, tag: String): () -> Unit =
    { MainActivityDeferredAction(activity, target, tag).invoke() }

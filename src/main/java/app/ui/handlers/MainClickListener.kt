/*
 * Sends each tap on a main-screen control to the feature it opens. The action number picks the
 * path. Most targets go through MainActivity.ensurePermissions. The voice navigation actions first
 * check location through the permissions manager. The nearby-places and currency screens are
 * reached through showAdThenNavigate. Premium starts an activity directly, and any unknown action
 * opens settings through the permission launcher.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.NearByPlacesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency.CurrencyActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity

class MainClickListener(
    private val activity: MainActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (action) {

            // Actions 0 to 3 do the same thing: each checks permissions for a new RouteFinder.
            0 -> MainActivity.ensurePermissions(activity, RouteFinder())

            1 -> {
                MainActivity.ensurePermissions(activity, RouteFinder())
            }

            2 -> {
                MainActivity.ensurePermissions(activity, RouteFinder())
            }

            3 -> {
                MainActivity.ensurePermissions(activity, RouteFinder())
            }

            // Actions 4 and 6 both target VoiceNavigationActivity. They differ only in the tag
            // ("voice_nav" or "nav") given to the location callback, so the callback can tell the
            // two entry points apart.
            4 -> {
                val target = VoiceNavigationActivity()
                activity.permissionsManager.ensureLocationAvailable(
                    activity.appContext,
                    LocationPermissionCallback(activity, target, "voice_nav")
                )
            }

            5 -> {
                MainActivity.ensurePermissions(activity, WeatherActivity())
            }

            6 -> {
                val target = VoiceNavigationActivity()
                activity.permissionsManager.ensureLocationAvailable(
                    activity.appContext,
                    LocationPermissionCallback(activity, target, "nav")
                )
            }

            7 -> {
                // These screens are not behind a permission check; the empty string is passed as
                // the second argument as-is.
                activity.showAdThenNavigate(NearByPlacesActivity(), "")
            }

            8 -> {
                MainActivity.ensurePermissions(activity, ParkingReminderActivity())
            }

            9 -> {

                // The button is turned off and turned back on 1000 ms later, so further taps do
                // nothing in that time. Any exception from this step is ignored, so the screen
                // still opens.
                val btn = activity.binding.premiumButton
                try {
                    btn.isEnabled = false
                    // re-enable the button after a short delay
                    btn.postDelayed({ btn.isEnabled = true }, 1000)
                } catch (_: Exception) {
                }

                val intent = Intent(activity.appContext, PremiumActivity::class.java)
                // With CLEAR_TOP, if PremiumActivity is already in the task, the activities above
                // it are closed and it comes to the front instead of being stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }

            10 -> {
                activity.showAdThenNavigate(CurrencyActivity(), "")
            }

            11 -> {
                MainActivity.ensurePermissions(activity, CurrentLocationActivity())
            }

            12 -> {
                MainActivity.ensurePermissions(activity, TrafficLocatorActivity())
            }

            13 -> {
                MainActivity.ensurePermissions(activity, CompassActivity())
            }

            14 -> {
                MainActivity.ensurePermissions(activity, SensorInfoActivity())
            }

            else -> {
                // Any action outside 0 to 14 ends up here. The intent goes through
                // permissionLauncher, so when settings closes, the result comes back to that
                // launcher's callback rather than being lost.
                val settingsIntent =
                    Intent(activity.appContext, SettingActivity()::class.java)
                activity.permissionLauncher.launch(settingsIntent)
            }
        }
    }
}

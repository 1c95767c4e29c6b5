/*
 * Routes clicks from the voice-navigation controls to the activity, with kind fixed at
 * construction choosing the action: kinds 0 and 1 start navigation, 2 closes the screen, 3
 * recentres the map, and 4 toggles voice. Any kind not listed also falls through to the voice
 * toggle, so a stray value never leaves a click unhandled.
 */
package app.ui.handlers

import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import com.google.android.gms.maps.model.LatLng

class VoiceNavClickListener(val activity: VoiceNavigationActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.startNavigation()
                return
            }
            1 -> {
                activity.startNavigation()
                return
            }
            2 -> {
                activity.finish()
                return
            }
            3 -> {
                // Moves the map back to the last known position, if there is one.
                if (!activity.isNavigating && activity.currentLatLng != LatLng(0.0, 0.0)) {
                    activity.mapsController.moveCamera(activity.currentLatLng)
                }
                return
            }
            4 -> {
                activity.toggleVoice()
                return
            }
            else -> {
                activity.toggleVoice()
                return
            }
        }
    }
}

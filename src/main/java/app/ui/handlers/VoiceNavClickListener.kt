package app.ui.handlers

import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import com.google.android.gms.maps.model.LatLng
import app.location.map.MapController

class VoiceNavClickListener(val activity: VoiceNavigationActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val c = activity
        // Kinds 0 and 1 both start navigation. Kind 4 and any unlisted kind toggle voice.
        when (kind) {
            0 -> {
                c.startNavigation()
                return
            }
            1 -> {
                c.startNavigation()
                return
            }
            2 -> {
                c.finish()
                return
            }
            3 -> {
                // Moves the map back to the last known position, if there is one.
                if (!c.isNavigating && c.currentLatLng != LatLng(0.0, 0.0)) {
                    val j = c.mapsController
                    j.moveCamera(c.currentLatLng)
                }
                return
            }
            4 -> {
                c.toggleVoice()
                return
            }
            else -> {
                c.toggleVoice()
                return
            }
        }
    }
}

/*
 * Holds the holder, screen name and placement of one native ad request; showFromScreen records
 * where the ad appeared and logs a show event.
 */
package app.ads

import bindings.DialogBinding
import app.location.map.AppUtils

class AdSession {
    var adHolder: DialogBinding? = null
    var screenName: String = ""
    var placement: String = ""
    
    val listener = AdEventListener(this)

    fun showFromScreen(fromScreen: String) {
        screenName = fromScreen
        // Spaces become underscores, so "Main Menu" logs as "Main_Menu_Native_Show".
        if (fromScreen.contains(" ")) {
            screenName = fromScreen.replace(" ", "_")
        }
        if (fromScreen.length > 0) {
            AppUtils.logEvent(screenName + '_' + placement + "_Show")
        }
    }
}

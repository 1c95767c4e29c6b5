package ui

import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.NearByPlacesActivity

/** The nearby screen's buttons: kind 0 is back (clears the search first), any other starts speech input. */
class ClickHandler(private val activity: NearByPlacesActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = if (kind == 0) activity.initViews() else activity.startSpeechInput()
}

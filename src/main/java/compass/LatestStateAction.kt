package compass

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity

/** Shows the heading text ("NNN° DIR") and turns the compass dial against the heading. */
class LatestStateAction(private val activity: CompassActivity) : suspend (CompassState) -> Unit {
    override suspend fun invoke(state: CompassState) {
        activity.binding.sensorGaugeTopCard.text = state.formattedDegree
        state.orientation?.let { activity.binding.compassIcon.rotation = -it.headingDegrees }
    }
}

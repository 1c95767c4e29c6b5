/*
 * Handles clicks on the route finder's controls, with mode fixed at construction choosing one
 * action per button. Modes 0 and 1 open the parking reminder through the activity's result
 * launcher and differ only in the loading flag they set first. Modes 2 and 3 set hasRoute and
 * refresh the route, mode 4 closes the screen, and higher modes select a tab and store its travel
 * mode.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity

class RouteOptionClickListener(
    private val activity: RouteFinder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val self = activity
        when (mode) {
            0 -> {
                self.loading = true
                self.resultLauncher.launch(
                    Intent(
                        self.appContext,
                        ParkingReminderActivity::class.java
                    ).putExtra("isFromRouteFinder", true)
                )
            }

            1 -> {
                self.loading = false
                self.resultLauncher.launch(
                    Intent(
                        self.appContext,
                        ParkingReminderActivity::class.java
                    ).putExtra("isFromRouteFinder", true)
                )
            }

            2 -> {
                // hasRoute is set before refreshRoute runs; RouteInputCallback mode 0 also reads
                // it to choose which field a picked address fills.
                self.hasRoute = true
                self.refreshRoute()
            }

            3 -> {
                self.hasRoute = false
                self.refreshRoute()
            }

            4 -> self.finish()

            5 -> {
                self.selectTab(0)
                self.travelMode = "driving"
            }

            6 -> {
                self.selectTab(1)
                self.travelMode = "transit"
            }

            7 -> {
                self.selectTab(2)
                self.travelMode = "two-wheeler"
            }

            else -> {
                // Any mode above 7, not just 8, selects tab 3 and walking.
                self.selectTab(3)
                self.travelMode = "walking"
            }
        }
    }
}

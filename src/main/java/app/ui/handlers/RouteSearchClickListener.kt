/*
 * Handles the route finder's search and current-location buttons. Mode 0 checks both address
 * fields and hands them to the navigation helper. Any other mode shows the address progress
 * indicator and asks the view model for the current address, which AddressUpdateCollector later
 * writes into the start field while hiding the indicator again.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast
import app.toast.SafeToastContext
import viewbinding.RouteFinderBinding
import app.extensions.setVisible
import app.location.CurrentAddressRequest
import app.toast.ToastHelper
import app.location.map.AppUtils.openNavigation
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder

class RouteSearchClickListener(
    private val binding: RouteFinderBinding,
    private val activity: RouteFinder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The fields are checked in order, so only the first empty one is reported, and
                // text made only of whitespace counts as empty.
                if (binding.etStartLocation.text.toString().trim().isEmpty()) {
                    routeFinderToast(activity.getString(R.string.click_here_for_start))
                } else if (binding.etEndLocation.text.toString().trim().isEmpty()) {
                    routeFinderToast(activity.getString(R.string.click_here_for_end))
                } else {
                    // The start and end values here are read from activity.binding and trimmed,
                    // and they are passed along with the chosen travel mode.
                    openNavigation(
                        activity,
                        activity.binding.etStartLocation.text.toString().trim(),
                        activity.binding.etEndLocation.text.toString().trim(),
                        activity.travelMode
                    )
                }
            }
            else -> {
                // AddressUpdateCollector undoes this indicator swap only when a non-empty address
                // arrives.
                setVisible(binding.pbAddress, true)
                setVisible(binding.ivCurrentAddress, false)
                activity.viewModel.handleEvent(CurrentAddressRequest)
            }
        }
    }

    // Shows a short toast on the application context; failures are ignored.
    private fun routeFinderToast(message: String) {
        try {
            val context = AppClass.appContext
            if (context != null) {
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                ToastHelper(context, toast).show()
            }
        } catch (e: Exception) {
        }
    }
}

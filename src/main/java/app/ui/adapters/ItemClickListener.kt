/*
 * Routes a click to one of five actions chosen by type: a map search for a nearby place type (0),
 * deleting one saved area or clearing them (1), storing the chosen theme and closing settings (2),
 * handling a star rating (3), and naming and saving a parking spot (any other value). Each branch
 * casts viewHolder, adapter and item to the classes it needs, so the creator must pass exactly
 * those objects in those slots or the click throws ClassCastException. The listener keeps no state
 * of its own; every effect goes through the passed activity, its view model, a dialog or the toast
 * helper.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.location.map.AdConfig
import app.location.map.AppUtils
import app.parking.reminder.ParkingReminderCoroutine
import app.ui.handlers.DismissDelayed
import bindings.DialogBinding
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesChildModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import android.app.Dialog as HostDialog
import kotlinx.coroutines.launch
import app.databinding.ThemeDialogBinding
import app.parking.contract.ClearAction
import app.parking.contract.DeleteAction
import app.parking.contract.SaveAction
import app.binding.dialog.DialogBinding as ParkingNameDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.toast.ToastHelper
import app.toast.SafeToastContext

// Shared click handler; the meaning of the three slots depends on type.
class ItemClickListener(
    val viewHolder: Any,
    val adapter: Any?,
    val item: Any?,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = adapter as NearbyPlaceChildAdapter
                val item = item as NearbyPlacesChildModel
                // A row that has been removed or not yet laid out reports NO_POSITION, and such
                // clicks are ignored.
                if ((viewHolder as NearbyPlaceChildViewHolder).adapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        // The adapter's single ACTION_VIEW intent is reused: its data is
                        // overwritten on each click, so only the URI set here matters.
                        val mapIntent: Intent = adapter.viewIntent
                        val context: Context = adapter.context
                        // Spaces become plus signs and the text is lowercased, e.g. "Gas Station"
                        // gives geo:0,0?q=gas+station, a search query rather than fixed
                        // coordinates.
                        mapIntent.data = Uri.parse(
                            "geo:0,0?q=${item.itemText.replace(" ", "+").lowercase()}"
                        )

                        // When no installed app can handle the geo URI, the click does nothing
                        // instead of throwing ActivityNotFoundException.
                        if (mapIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(mapIntent)
                        }
                    } catch (e: Exception) {
                        // Any failure here is only logged, and the user sees no message.
                        Log.d("cvv", "bindData: ${e.message}")
                    }
                }
            }

            // Here the viewHolder slot holds the confirm dialog, adapter holds the area and item
            // holds the history screen. The dialog is closed before the action is sent.
            1 -> {
                (viewHolder as HostDialog).dismiss()
                val model = adapter as AreaModel?
                val activity = item as ParkingHistoryActivity
                // A null area selects ClearAction, and a given area sends DeleteAction for its
                // areaId.
                if (model == null) {
                    activity.viewModel.handleAction(ClearAction)
                } else {
                    activity.viewModel.handleAction(
                        DeleteAction(
                            model.areaId
                        )
                    )
                }
            }

            2 -> {
                val binding = viewHolder as ThemeDialogBinding
                val activity = adapter as SettingActivity
                // The buttons are checked in the order light, dark, default, and the first checked
                // one wins. If none is checked, no mode is written, but the result is still set
                // and the screen still closes.
                if ((binding.radioLight as MaterialRadioButton).isChecked) {
                    activity.mySharedPreference.setThemeMode("light")
                } else if ((binding.radioDark as MaterialRadioButton).isChecked) {
                    activity.mySharedPreference.setThemeMode("dark")
                } else if ((binding.radioDefault as MaterialRadioButton).isChecked) {
                    activity.mySharedPreference.setThemeMode("default")
                }
                // The caller receives RESULT_OK with isFromTheme = true, so it can tell that this
                // result came from the theme choice.
                val returnIntent = Intent()
                returnIntent.putExtra("isFromTheme", true)
                activity.setResult(
                    Activity.RESULT_OK, returnIntent
                )
                (item as HostDialog).dismiss()
                // The dialog is dismissed first, so its window is closed before its activity
                // finishes.
                activity.finish()
            }
            3 -> {
                val rating = ((viewHolder as DialogBinding).control as RatingBar).rating
                val activity = adapter as SettingActivity
                val dialog = item as BottomSheetDialog
                // A rating below 4 stars, e.g. 3.5, only shows the rate-us message. A rating of
                // 4.0 or more closes the dialog and opens the store page.
                if (rating < 4) {
                    val msg = activity.getString(R.string.pls_rate_us)
                    try {
                        // The toast uses the application context. If that context is null, no
                        // toast is shown, and any exception while building or showing it is
                        // swallowed, so the dialog step still runs.
                        val context = AppClass.appContext
                        if (context != null) {
                            val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                            ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                            ToastHelper(context, toast).show()
                        }
                    } catch (e: Exception) {
                    }
                    // The dialog is handed to DismissDelayed inside the activity's lifecycle
                    // scope, so that coroutine is cancelled if the activity is destroyed first.
                    activity.lifecycleScope.launch(
                        block = DismissDelayed(dialog, null)
                    )
                } else {
                    // Dismissing is skipped while the activity is finishing.
                    if (!activity.isFinishing) dialog.dismiss()
                    // openUrl is an AppUtils extension on the app context, and the URL is built
                    // from this app's package name.
                    with(AppUtils) { activity.appContext.openUrl(
                        "https://play.google.com/store/apps/details?id=${activity.packageName}"
                    ) }
                }
            }

            else -> {
                // Here viewHolder is the name dialog's binding, adapter is the dialog itself and
                // item is the reminder screen.
                val editName = (viewHolder as ParkingNameDialogBinding).input as AppCompatEditText
                val name = editName.text.toString().trim()
                val activity = item as ParkingReminderActivity
                // A blank or whitespace-only name keeps the dialog open and shows the enter-name
                // message instead.
                if (!name.isBlank()) {
                    (adapter as HostDialog).dismiss()
                    val currentArea = AdConfig.selectedArea
                    // The current area's areaId is reused only when updating and a current area
                    // exists. If isFromHistory is set but there is no current area, the model is built
                    // without an areaId.
                    val model = if (activity.isFromHistory && currentArea != null) {
                        AreaModel(
                            areaId = currentArea.areaId,
                            areaTitle = editName.text.toString().trim(),
                            areaName = activity.currentAreaName,
                            isParking = true,
                            parkingLat = activity.currentLatLng.latitude,
                            parkingLng = activity.currentLatLng.longitude
                        )
                    } else {
                        AreaModel(
                            areaTitle = editName.text.toString().trim(),
                            areaName = activity.currentAreaName,
                            isParking = true,
                            parkingLat = activity.currentLatLng.latitude,
                            parkingLng = activity.currentLatLng.longitude
                        )
                    }
                    // The coroutine is started before the save action is sent, and both come from
                    // this one click.
                    activity.lifecycleScope.launch(
                        block = ParkingReminderCoroutine(2, null)
                    )
                    activity.viewModel.handleAction(SaveAction(model))
                } else {
                    val msg = activity.getString(R.string.pls_enter_name)
                    try {
                        val context = AppClass.appContext
                        if (context != null) {
                            val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                            ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                            ToastHelper(context, toast).show()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }
}

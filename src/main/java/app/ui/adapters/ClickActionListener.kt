/*
 * Runs one of several click actions that many screens share. The integer actionType picks the
 * branch, and target and payload are cast to whatever objects that branch needs, so a listener
 * built with a mismatched pair throws ClassCastException only when clicked. Branches 0 and 1 move
 * a single selection that lives in global state (AppState, AdConfig) and ask the adapter to redraw
 * the old and new rows. Branches 2, 4, 6 and 7 navigate, search, share, or return a value or open
 * an input dialog. Branch 3 validates and mails feedback, branch 5 animates a currency swap, and
 * every other value handles the location permission sheet.
 */
package app.ui.adapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import viewbinding.CurrencyBinding
import viewbinding.FeedbackBinding
import viewbinding.SeeMapBinding
import viewbinding.ParkingReminderBinding
import viewbinding.TrafficLocatorBinding
import androidx.appcompat.app.AlertDialog
import app.binding.dialog.DialogBinding
import app.common.AppState
import models.LanguageItem
import app.location.map.AdConfig
import app.location.map.AppPreferences
import app.location.map.AppUtils
import app.location.map.LocationPermissionHelper
import app.location.map.LocationRequestType as PermissionType
import app.premium.AdType
import app.toast.SafeToastContext
import app.location.AddressFromPlace
import app.ui.handlers.DialogDismissClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog as PermissionDialog
import app.toast.ToastHelper
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesParentModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.FeedbackActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SeeAllNearByPlacesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency.CurrencyActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.SeeMapActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The three values are fixed at construction and hold no click-to-click state; the classes each
 * branch expects are given by the casts in onClick.
 */
class ClickActionListener(
    val actionType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    /**
     * The clicked view v is never read; each branch works only from the constructor values and the
     * global objects they lead to.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val holder = target as CurrencyViewHolder
                val adapter = payload as CurrencyAdapter
                val pos = holder.adapterPosition
                // adapterPosition is negative when the holder is no longer bound to an item, so
                // such a click is dropped instead of indexing currentList with -1.
                if (pos >= 0) {
                    val item = adapter.currentList[pos]
                    // The previous selection must be found before the global code is overwritten,
                    // because afterwards the search would match the newly clicked row.
                    val oldPos = adapter.currentList.indexOfFirst {
                        it.countryCode == AppState.selectedCurrencyCode
                    }
                    AppState.selectedCurrencyCode = item.countryCode
                    // Rebinding both rows lets onBindViewHolder turn the old check mark off and
                    // the new one on; if the clicked row was already selected, oldPos equals pos
                    // and that row is simply rebound twice.
                    adapter.notifyItemChanged(oldPos)
                    adapter.notifyItemChanged(pos)
                }
            }

            1 -> {
                val holder = target as RadioOptionViewHolder
                val adapter = payload as MixedListAdapter
                val pos = holder.adapterPosition
                if (pos >= 0) {
                    // The cast runs on the clicked item and, in the lambda, on every item it
                    // scans, so this list must hold only LanguageItem objects.
                    val item = adapter.currentList[pos] as LanguageItem
                    val oldPos = adapter.currentList.indexOfFirst {
                        (it as LanguageItem).code == AdConfig.languageCode
                    }
                    AdConfig.languageCode = item.code
                    adapter.notifyItemChanged(pos)
                    adapter.notifyItemChanged(oldPos)
                    // A null callback skips the ad refresh; a callback of any other type than
                    // AppLanguageActivity throws here.
                    val activity = adapter.callback as AppLanguageActivity?
                    activity?.loadScreenNativeAd("REFRESH_LANGUAGE_NATIVE_KEY")
                }
            }

            2 -> {
                val adapter = target as NearbyPlacesAdapter
                val model = payload as NearbyPlacesParentModel
                // Starts the see-all screen with the group's title as the setTitle extra.
                adapter.activityCallback.startActivity(
                    Intent(
                        adapter.activityCallback,
                        SeeAllNearByPlacesActivity::class.java
                    ).putExtra("setTitle", model.titleText)
                )
                // The child list travels through AppPreferences rather than the intent;
                // startActivity only queues the launch, so the list is in place before the new
                // screen reads it. The !! throws if itemlist is null.
                AppPreferences.nearbyPlacesList = model.itemlist!!
            }

            3 -> {
                val activity = payload as FeedbackActivity
                // This check reads the binding passed as target, while the next check reads
                // activity.binding. Example: Other ticked and the box holds only spaces gives a
                // blank trimmed text, so a toast asks for feedback and nothing is sent.
                val binding = target as FeedbackBinding
                if (binding.checkBoxOther.isChecked && binding.editText.text.toString().trim().isBlank()) {
                    val msg = activity.getString(R.string.please_enter_feedback)
                    AppUtils.showToast(msg)
                } else if (!activity.binding.checkBoxSuggestion.isChecked && !activity.binding.checkBoxBug.isChecked && !activity.binding.checkBoxQuestion.isChecked && !activity.binding.checkBoxIdea.isChecked && !activity.binding.checkBoxOther.isChecked && activity.binding.editText.text.toString().trim().isBlank()) {
                    // Reached when no category is ticked and the text is blank; the toast is built
                    // on the application context, and any exception while showing it is swallowed.
                    val msg = activity.getString(R.string.please_enter_feedback)
                    try {
                        AppClass.appContext?.let {
                            val toast = Toast.makeText(it, msg, Toast.LENGTH_SHORT)
                            ToastHelper.setContextCompat(toast.view, SafeToastContext(it))
                            ToastHelper(it, toast).show()
                        }
                    } catch (ignored: Exception) {
                    }
                } else {
                    // Body order: each value in activity.feedbackValues on its own line, then the
                    // label of each ticked category, then the typed text, then a separator block
                    // with app and device details.
                    val sb = StringBuilder()
                    for ((k, value) in activity.feedbackValues) {
                        println("$k = $value")
                        // Appending the value and then a newline gives one line per entry.
                        for (line in arrayOf(value.toString(), "\n")) {
                            sb.append(line)
                        }
                    }
                    if (binding.checkBoxBug.isChecked)
                        sb.append(binding.checkBoxBug.text.toString().trim() + "\n")
                    if (binding.checkBoxSuggestion.isChecked)
                        sb.append(binding.checkBoxSuggestion.text.toString().trim() + "\n")
                    if (binding.checkBoxQuestion.isChecked)
                        sb.append(binding.checkBoxQuestion.text.toString().trim() + "\n")
                    if (binding.checkBoxIdea.isChecked)
                        sb.append(binding.checkBoxIdea.text.toString().trim() + "\n")
                    if (binding.checkBoxOther.isChecked)
                        sb.append(binding.checkBoxOther.text.toString().trim() + "\n")
                    // The typed text is added only when non-blank, and it is trimmed first.
                    if (!binding.editText.text.toString().trim().isBlank())
                        sb.append(binding.editText.text.toString().trim() + "\n")

                    // OS Version is the numeric API level from Build.VERSION.SDK_INT, for example
                    // 33, not a release name.
                    sb.append(
                        "          \n*************************\n*************************\n*************************\n          \n"
                    )
                        .append("App Name: " + activity.getString(R.string.app_name) + "\n")
                        .append("App Version: 55\n")
                        .append("OS Version: " + Build.VERSION.SDK_INT + "\n")
                        .append("Device Manufacturer: " + Build.MANUFACTURER + "\n")
                        .append("Device Model: " + Build.MODEL + "\n")

                    val body = sb.toString()
                    val context = activity.appContext()
                    // trimIndent drops the blank first and last lines and the indentation, leaving
                    // the subject as just Feedback.
                    val subject = """
                Feedback
                """.trimIndent()
                    val emailAddress = "feedback@mail.example"
                    try {
                        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto
                        // links; subject and body are URI-encoded so newlines and ampersands in
                        // the body stay inside the query values.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data =
                                Uri.parse("mailto:$emailAddress?subject=${Uri.encode(subject)}&body=${Uri.encode(body)}")
                        }
                        context.startActivity(
                            Intent.createChooser(
                                intent,
                                "Send email"
                            )
                        )
                    } catch (e: Exception) {
                        // If no app can take the intent, the failure is only logged and the flow
                        // continues.
                        Log.d("emailError", "sendEmail:${e.message} ")
                    }
                    // The screen closes whether or not the chooser opened.
                    activity.finish()
                }
            }

            4 -> {
                val binding = target as TrafficLocatorBinding
                val activity = payload as TrafficLocatorActivity
                // Non-blank search text is trimmed and sent to the view model as an
                // AddressFromPlace event; blank text shows the enter-location toast instead.
                if (!binding.etSearchTopVoice.text.toString().trim().isBlank()) {
                    val text = binding.etSearchTopVoice.text.toString().trim()
                    activity.viewModel.handleEvent(AddressFromPlace(text))
                } else {
                    val msg = activity.getString(R.string.enter_location)
                    try {
                        AppClass.appContext?.let {
                            val toast = Toast.makeText(it, msg, Toast.LENGTH_SHORT)
                            ToastHelper.setContextCompat(toast.view, SafeToastContext(it))
                            ToastHelper(it, toast).show()
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }

            5 -> {
                val activity = target as CurrencyActivity
                val binding = payload as CurrencyBinding
                // A new native ad is requested on every swap click, before the animation starts.
                activity.loadNativeAd(
                    "REFRESH_NATIVE_KEY",
                    AppPreferences.currencyNativeAdId,
                    activity.binding.adContainer,
                    true, AdType.LARGE_BOTTOM_CTA, "Currency_Screen", true
                )
                var translateX = 0f
                var translateY = 0f
                var reverseTranslateX = 0f
                var reverseTranslateY = 0f

                // When isReversed is true the views are already displaced, so all targets return
                // them to zero translation. Otherwise each view moves by the offset between the
                // two positions. Example: fromView at x=40 and toView at x=240 give fromView +200
                // and toView -200, so they trade places, and the next click animates both back to
                // 0.
                if (activity.isReversed) {
                    translateX = 0f
                    translateY = 0f
                    reverseTranslateX = 0f
                    reverseTranslateY = 0f
                } else {
                    translateX = binding.toView.x - binding.fromView.x
                    translateY = binding.toView.y - binding.fromView.y
                    reverseTranslateX = binding.fromView.x - binding.toView.x
                    reverseTranslateY = binding.fromView.y - binding.toView.y
                }

                val animFromX = ObjectAnimator.ofFloat(binding.fromView, "translationX", translateX)
                val animFromY = ObjectAnimator.ofFloat(binding.fromView, "translationY", translateY)
                val animToX = ObjectAnimator.ofFloat(binding.toView, "translationX", reverseTranslateX)
                val animToY = ObjectAnimator.ofFloat(binding.toView, "translationY", reverseTranslateY)

                // All four translations run together over 500 ms.
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(animFromX, animFromY, animToX, animToY)
                animatorSet.duration = 500
                animatorSet.start()

                // The flag flips as soon as the animation starts, not when it ends, so
                // updateInputs already sees the swapped order.
                activity.isReversed = !activity.isReversed
                activity.updateInputs()
            }

            6 -> {
                val binding = target as SeeMapBinding
                // Only a non-blank address is shared, with a trailing newline, through the
                // AppUtils shareText extension called on the SeeMapActivity payload.
                if (binding.addressText.text.toString().trim().isNotEmpty()) {
                    with(AppUtils) { (payload as SeeMapActivity).shareText(
                        "${binding.addressText.text}\n",
                        "Address"
                    ) }
                }
            }

            7 -> {
                val activity = target as ParkingReminderActivity
                // When the screen was opened from the route finder, the typed text goes back to
                // the caller as the pickedLocation extra with RESULT_OK and the screen closes.
                // Otherwise an input dialog opens.
                if (activity.isFromRouteFinder) {
                    val data = Intent().apply {
                        putExtra(
                            "pickedLocation",
                            (payload as ParkingReminderBinding).input.text.toString()
                        )
                    }
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                } else {
                    val dialogBinding =
                        DialogBinding.inflate(activity.layoutInflater)
                    val dialog =
                        AlertDialog.Builder(activity.appContext())
                            .create()
                    dialog.setView(dialogBinding.root as MaterialCardView)
                    // Back presses and outside taps do not dismiss the dialog, so it closes only
                    // through the button listeners set below.
                    dialog.setCancelable(false)
                    dialog.show()
                    val input = dialogBinding.input as AppCompatEditText
                    if (activity.isFromHistory) {
                        // In edit mode the field starts with the selected area's title; with no
                        // selected area it stays empty.
                        AdConfig.selectedArea?.let { savedLocation ->
                            input.setText(savedLocation.areaTitle)
                        }
                    }
                    (dialogBinding.titleText as MaterialTextView).text = activity.getString(R.string.parking_expire_in)
                    // The cancel button dismisses through DialogDismissClickListener, and the
                    // confirm button passes the dialog binding, dialog and activity to
                    // ItemClickListener with action 4.
                    input.hint = activity.getString(R.string.enter_02)
                    (dialogBinding.cancelButton as MaterialTextView).setOnClickListener(DialogDismissClickListener(dialog, 2))
                    (dialogBinding.confirmButton as MaterialTextView).setOnClickListener(
                        ItemClickListener(
                            dialogBinding,
                            dialog,
                            activity,
                            4
                        )
                    )
                }
            }

            else -> {
                // For any other actionType, target must be the permission bottom sheet and payload
                // its LocationPermissionHelper; the sheet is dismissed and the helper's
                // dialogShown flag is cleared before acting.
                val dialog = target as PermissionDialog
                dialog.dismiss()
                val helper = payload as LocationPermissionHelper
                helper.dialogShown = false
                helper.dialogShown = false
                if (helper.requestType == PermissionType.GPS) {
                    // For a GPS request, the location settings screen opens only when the GPS
                    // provider is off; if GPS is already on, the callback receives GPS at once.
                    val manager = helper.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        helper.gpsLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } else {
                        helper.callback?.onResult(PermissionType.GPS)
                    }
                } else {
                    // Any other request type opens this app's details page in system settings,
                    // found through a package URI built from its package name.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", helper.appContext.packageName, null)
                    }
                    // Both settings screens open through gpsLauncher; if it is null, nothing
                    // opens.
                    helper.gpsLauncher?.launch(intent)
                }
            }
        }
    }
}

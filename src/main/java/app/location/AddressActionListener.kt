/*
 * Handles a click on one of the current-location screen's address buttons, with the action fixed
 * at construction: copy the shown address, share it, or share a map link built from the activity's
 * coordinates. Every branch first checks that the trimmed address text is not empty, so a click
 * before an address is shown does nothing.
 */
package app.location

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.location.map.AppUtils
import viewbinding.CurrentLocationBinding
import app.toast.ToastHelper
import app.toast.SafeToastContext
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.location.CurrentLocationActivity

class AddressActionListener(
    private val binding: CurrentLocationBinding,
    private val activity: CurrentLocationActivity,
    private val action: Int // 0 = Copy, 1 = Share, otherwise share map link
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            // Copy Address
            val addr = binding.addressView.text.toString().trim()
            // The blank check uses trimmed text, but the copied text uses the untrimmed address,
            // then locality and country, each on its own line.
            if (addr.isNotEmpty()) {
                val loc = binding.localityView.text
                val cn = binding.countryView.text
                val alt = "${binding.addressView.text}\n$loc\n$cn"
                try {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Copy Address", alt)
                    clipboard.setPrimaryClip(clipData)
                    val context = AppClass.appContext
                    // The toast appears only when the application context is set, and any
                    // exception from the clipboard or the toast is swallowed.
                    if (context != null) {
                        val toast = Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT)
                        ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                        ToastHelper(context, toast).show()
                    }
                } catch (_: Exception) {}
            }
        } else if (action == 1) {
            // Share Address
            val addr = binding.addressView.text.toString().trim()
            if (addr.isNotEmpty()) {
                val loc = binding.localityView.text
                val cn = binding.countryView.text
                val alt = "${binding.addressView.text}\n$loc\n$cn"
                // The share text has the same three lines as the copy branch, and "Address" is
                // passed as its title.
                with(AppUtils) { activity.shareText(alt, "Address") }
            }
        } else {
            // Share map link
            val addr = binding.addressView.text.toString().trim()
            if (addr.isNotEmpty()) {
                // The coordinates come from the activity, not from the address; the address text
                // only decides whether the link is shared.
                val uri = "https://maps.google.com/maps?q=loc:${activity.latitude},${activity.longitude}"
                with(AppUtils) { activity.shareText(uri, "Current Location") }
            }
        }
    }
}

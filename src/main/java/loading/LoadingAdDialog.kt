/*
 * Wraps a Dialog with a progress spinner and a text label, built once in init. Shows happen only
 * while the activity is live, and dismissal happens only while the dialog is showing.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The "Loading ad" dialog shown while a full-screen ad is about to appear. */
class LoadingAdDialog(private val cancelable: Boolean, activity: Activity) {
    private val dialog = Dialog(activity)

    /**
     * The padding values are raw pixels, so the spacing varies with screen density.
     */
    init {
        val row = LinearLayout(activity)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(48, 48, 48, 48)
        row.addView(ProgressBar(activity))
        row.addView(TextView(activity).apply { text = "Loading ad…"; setPadding(32, 0, 0, 0) })
        dialog.setContentView(row)
        // With false, back and outside taps cannot close the dialog; only dismiss can.
        dialog.setCancelable(cancelable)
    }

    val isShowing get() = dialog.isShowing

    fun show(activity: Activity) {
        // Skipped when the activity is finishing or destroyed, since its window can no longer host
        // a dialog.
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
    }

    fun showDialog(activity: Activity) = show(activity)

    fun dismiss(activity: Activity) {
        // Only dismisses when the dialog is showing, so a repeated call does nothing.
        if (dialog.isShowing) dialog.dismiss()
    }
}

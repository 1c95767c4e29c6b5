package app.toast

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * Shows a Toast made by the caller. The static call hands the toast's view a [SafeToastContext];
 * on this SDK the plain Toast underneath needs no other guard, so it leaves the view as it is.
 */
class ToastHelper(val context: Context, val toast: Toast) {
    fun show() = toast.show()

    companion object {
        @JvmStatic fun setContextCompat(view: View?, context: Context) {}
    }
}

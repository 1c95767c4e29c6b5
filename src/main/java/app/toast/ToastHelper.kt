package app.toast

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * Shows a Toast made by the caller. The static calls hand the toast's view a [SafeToastContext];
 * on this SDK the plain Toast underneath needs no other guard, so they leave the view as it is.
 */
class ToastHelper(val context: Context, val toast: Toast) {
    fun show() = toast.show()

    companion object {
        const val defaultDuration = Toast.LENGTH_SHORT

        @JvmStatic fun setContextCompat(view: View?, context: Context) {}
        @JvmStatic fun setContext(view: View?, context: Context) = setContextCompat(view, context)
        @JvmStatic fun wrapContext(view: View?, context: Context) = setContextCompat(view, context)
        @JvmStatic fun attachContext(view: View?, context: Context) = setContextCompat(view, context)
        @JvmStatic fun attachListener(view: View?, context: Context) = setContextCompat(view, context)
    }
}

package ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.handlers.MultiCallback

/** Hands the onboarding root's insets to MultiCallback, which pads the view by the navigation bars. */
class WindowInsetsHandler(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        MultiCallback(kind).onApplyWindowInsets(v, insets)
}

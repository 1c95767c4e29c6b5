/*
 * Sets view visibility from a boolean or a state number; each boolean entry point ends in the
 * View.setVisible extension.
 */
package app.extensions

import android.view.View
import android.widget.TextView

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * This function and the extension above would both compile to a static setVisible(View, boolean)
 * in the same file class, so the JVM name is changed to avoid the clash.
 */
@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.showIf(visible: Boolean) = setVisible(visible)

object ViewExtensions {
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /** 0 visible, 1 invisible, 2 gone. */
    @JvmStatic fun setVisibilityState(state: Int, view: View) {
        // Any other state, such as 5, also gives GONE.
        view.visibility = when (state) { 0 -> View.VISIBLE; 1 -> View.INVISIBLE; else -> View.GONE }
    }

    @JvmStatic fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}

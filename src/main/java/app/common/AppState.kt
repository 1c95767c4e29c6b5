package app.common

import android.view.View

/**
 * The currency code picked in the currencies list (seeded with the side being edited, saved by Done),
 * and the visibility helper the screens call by kind: 0 shows, 1 removes, any other hides.
 */
object AppState {
    @JvmField
    var selectedCurrencyCode = ""

    fun setViewState(kind: Int, view: View) {
        view.visibility = when (kind) {
            0 -> View.VISIBLE
            1 -> View.GONE
            else -> View.INVISIBLE
        }
    }
}

package app.ui.handlers

import app.ui.dialogs.AppDialog
import kotlinx.coroutines.delay

class DismissDelayed(
    private val dialog: AppDialog
) {
    suspend fun run() {
        // Keeps the dialog up for one second. If the coroutine is cancelled during the delay,
        // dismiss is skipped.
        delay(1000)
        dialog.dismiss()
    }
}

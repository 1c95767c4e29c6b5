/*
 * Waits one second and then dismisses the dialog. It can be passed to a coroutine builder, and if
 * it is cancelled during the delay the dialog stays open.
 */
package app.ui.handlers

import android.app.Dialog as AppDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DismissDelayed(
    private val dialog: AppDialog,
    private val continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(1000)
        dialog.dismiss()
    }
}

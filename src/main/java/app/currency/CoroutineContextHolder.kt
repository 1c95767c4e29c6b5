package app.currency

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Bundles a Context with the scope that coroutine work should run in.
 */
class CoroutineContextHolder(val context: Context, val coroutineScope: CoroutineScope)

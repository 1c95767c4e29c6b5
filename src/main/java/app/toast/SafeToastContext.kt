package app.toast

import android.content.Context
import android.content.ContextWrapper

/** The context a toast's view is given through [ToastHelper]: the caller's own context. */
class SafeToastContext(base: Context) : ContextWrapper(base)

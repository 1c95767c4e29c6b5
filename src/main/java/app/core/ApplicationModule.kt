package app.core

import android.content.Context

/** Hands the application context to the singleton graph. */
class ApplicationModule(@JvmField val context: Context)

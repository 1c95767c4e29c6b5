// Stand-in for Firebase Analytics: events go to the Android log (tag "FA") instead of a server.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FA", "event $name $params")
    }

    companion object {
        private val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}

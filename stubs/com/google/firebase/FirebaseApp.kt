// Stand-in for Firebase's app object (com.google.firebase): no Firebase project or server here;
// it only records that the app was initialised.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic fun initializeApp(context: Context): FirebaseApp =
            app ?: FirebaseApp(context.applicationContext ?: context).also { app = it }

        @JvmStatic fun getInstance(): FirebaseApp = app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}

// Stand-in for Firebase's FirebasePerfRegistrar (a = its component factory), named by app/ui/handlers/MultiCallback.kt. This Firebase
// service is not rebuilt here: the factory hands back the container's components.
package com.google.firebase.perf

import components.ThemeDialogBinding

class FirebasePerfRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ThemeDialogBinding): Any? = container.getAll(FirebasePerfRegistrar::class.java)
    }
}

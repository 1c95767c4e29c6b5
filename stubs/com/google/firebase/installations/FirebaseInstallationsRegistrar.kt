// Stand-in for Firebase's FirebaseInstallationsRegistrar (a = its component factory), named by app/ui/handlers/MultiCallback.kt. This Firebase
// service is not rebuilt here: the factory hands back the container's components.
package com.google.firebase.installations

import components.ThemeDialogBinding

class FirebaseInstallationsRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ThemeDialogBinding): Any? = container.getAll(FirebaseInstallationsRegistrar::class.java)
    }
}

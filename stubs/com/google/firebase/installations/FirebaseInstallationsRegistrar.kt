// Stand-in for Firebase's FirebaseInstallationsRegistrar and its component factory, named by app/ui/handlers/MultiCallback.kt. This Firebase
// service is not rebuilt here: the factory hands back the container's components.
package com.google.firebase.installations

import com.google.firebase.components.ComponentContainer

class FirebaseInstallationsRegistrar {
    companion object {
        @JvmStatic
        fun createComponent(container: ComponentContainer): Any? = container.setOf(FirebaseInstallationsRegistrar::class.java)
    }
}

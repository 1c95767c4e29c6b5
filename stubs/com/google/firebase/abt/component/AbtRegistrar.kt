// Stand-in for Firebase's AbtRegistrar (a = its component factory), named by app/ui/handlers/MultiCallback.kt. This Firebase
// service is not rebuilt here: the factory hands back the container's components.
package com.google.firebase.abt.component

import components.ThemeDialogBinding

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ThemeDialogBinding): Any? = container.getAll(AbtRegistrar::class.java)
    }
}

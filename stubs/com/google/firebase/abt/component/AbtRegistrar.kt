// Stand-in for Firebase's AbtRegistrar and its component factory, named by app/ui/handlers/MultiCallback.kt. This Firebase
// service is not rebuilt here: the factory hands back the container's components.
package com.google.firebase.abt.component

import com.google.firebase.components.ComponentContainer

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun createComponent(container: ComponentContainer): Any? = container.setOf(AbtRegistrar::class.java)
    }
}

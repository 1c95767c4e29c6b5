// Stand-in for Firebase's FirebasePerfRegistrar and its component factory, named by app/ui/handlers/MultiCallback.kt. This Firebase
// service is not rebuilt here: the factory hands back the container's components.
package com.google.firebase.perf

import com.google.firebase.components.ComponentContainer

class FirebasePerfRegistrar {
    companion object {
        @JvmStatic
        fun createComponent(container: ComponentContainer): Any? = container.setOf(FirebasePerfRegistrar::class.java)
    }
}

// Stand-ins for Firebase's ComponentFactory and ComponentContainer (setOf = all components of a type),
// implemented and read by app/ui/handlers/MultiCallback.kt. Firebase components are not rebuilt here.
package com.google.firebase.components

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

interface ComponentContainer {
    fun setOf(type: Class<*>): Set<Any?>
}

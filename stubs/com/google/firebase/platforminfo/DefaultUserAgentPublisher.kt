// Stand-ins for Firebase's DefaultUserAgentPublisher, GlobalLibraryVersionRegistrar (instance = the shared one) and
// LibraryVersion, as app/ui/handlers/MultiCallback.kt builds them. Firebase platform info is not rebuilt here.
package com.google.firebase.platforminfo

class LibraryVersion(val name: String, val version: String)

class GlobalLibraryVersionRegistrar(kind: Int) {
    companion object {
        @JvmField
        var instance: GlobalLibraryVersionRegistrar? = null
    }
}

class DefaultUserAgentPublisher(val libraryVersions: Set<Any?>, val registrar: GlobalLibraryVersionRegistrar?)

// Stand-ins for Firebase's DefaultUserAgentPublisher (misnamed PurchaseTokenRequest), GlobalLibraryVersionRegistrar
// (misnamed RemoteConfig) and LibraryVersion (VersionEntry), as app/ui/handlers/MultiCallback.kt builds them.
package platform

class VersionEntry(val name: String, val version: String)

class RemoteConfig(kind: Int) {
    companion object {
        @JvmField
        var instance: RemoteConfig? = null
    }
}

class PurchaseTokenRequest(val entries: Set<Any?>, val registrar: RemoteConfig?)

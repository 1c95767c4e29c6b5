// Stand-in for Firebase Remote Config's RemoteConfigComponent: one config per namespace, as
// app/ui/handlers/MultiCallback.kt reads the "firebase" one.
package com.google.firebase.remoteconfig

class RemoteConfigComponent(private val create: (String) -> FirebaseRemoteConfig) {
    private val configs = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig = configs.getOrPut(namespace) { create(namespace) }
}

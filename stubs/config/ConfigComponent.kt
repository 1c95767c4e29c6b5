// Stand-in for Firebase Remote Config's RemoteConfigComponent: one config per namespace, as
// app/ui/handlers/MultiCallback.kt reads the "firebase" one.
package config

class ConfigComponent(private val create: (String) -> com.google.firebase.remoteconfig.FirebaseRemoteConfig) {
    private val configs = HashMap<String, com.google.firebase.remoteconfig.FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): com.google.firebase.remoteconfig.FirebaseRemoteConfig = configs.getOrPut(namespace) { create(namespace) }
}

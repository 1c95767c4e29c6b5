// Stand-in for Firebase Remote Config's RemoteConfigComponent: one config per namespace, as
// app/ui/handlers/MultiCallback.kt reads the "firebase" one.
package config

class ConfigComponent(private val create: (String) -> remote.RemoteConfig) {
    private val configs = HashMap<String, remote.RemoteConfig>()

    @Synchronized
    fun get(namespace: String): remote.RemoteConfig = configs.getOrPut(namespace) { create(namespace) }
}

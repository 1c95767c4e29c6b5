package app.location.map

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/** A Remote Config change pushed while the app runs is activated and copied into AdConfig. */
class ConfigUpdateHandler(private val remoteConfig: FirebaseRemoteConfig, private val kind: Int) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        remoteConfig.activate().addOnCompleteListener(AdMobConfigListener(remoteConfig))
    }

    override fun onError(error: FirebaseRemoteConfigException) {}
}

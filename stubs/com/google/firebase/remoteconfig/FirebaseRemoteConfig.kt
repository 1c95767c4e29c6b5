// Stand-in for Firebase Remote Config: no config server is reachable here, so a fetch fails and
// the getters give the in-app defaults (set with setDefaultsAsync) or the static ones
// (false, 0, "").
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any>()
    /**
     * Settings are only kept here; no fetch ever uses their timeout or minimum interval.
     */
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        defaults.putAll(values)
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("The config server cannot be reached."))

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Real-time updates come from the server, so none ever arrives here. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) = ConfigUpdateListenerRegistration { }

    fun getString(key: String) = defaults[key]?.toString() ?: ""
    /**
     * Only "true" and "1" count as true here, while Remote Config also accepts values such as
     * "yes" or "on", case-insensitively.
     */
    fun getBoolean(key: String) = getString(key).let { it == "true" || it == "1" }
    fun getLong(key: String) = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance() = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(val fetchTimeoutInSeconds: Long, val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var timeout = 60L
        private var interval = 43200L
        fun setFetchTimeoutInSeconds(seconds: Long) = apply { timeout = seconds }
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(timeout, interval)
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

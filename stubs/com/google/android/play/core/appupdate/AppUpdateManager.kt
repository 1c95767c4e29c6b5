// Stand-in for Play Core in-app update: no Play Store here, so the app is always up to date
// (UPDATE_NOT_AVAILABLE) and no update flow ever starts.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener

object AppUpdateManagerFactory {
    @JvmStatic fun create(context: Context) = AppUpdateManager(context.packageName)
}

class AppUpdateManager(private val packageName: String) {
    private val listeners = mutableSetOf<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo> get() = Tasks.forResult(AppUpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE))

    fun registerListener(listener: InstallStateUpdatedListener) { listeners.add(listener) }
    fun unregisterListener(listener: InstallStateUpdatedListener) { listeners.remove(listener) }
    fun completeUpdate(): Task<Void?> = Tasks.forResult(null)
}

class AppUpdateInfo(private val packageName: String, private val availability: Int) {
    fun packageName() = packageName
    fun updateAvailability() = availability
    /**
     * False for every type here; in Play Core it reflects whether the store allows that update
     * type for the offered update.
     */
    fun isUpdateTypeAllowed(type: Int) = false
}

object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
}

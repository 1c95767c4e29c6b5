package mainscreen

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.BaseActivity
import app.ui.handlers.LocationPermissionCallback
import appupdate.UpdateInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity

/** The main menu's location gate: once passed, the interstitial and then the screen. */
fun PermissionResultCallback(activity: MainActivity, target: BaseActivity, tag: String): () -> Unit =
    LocationPermissionCallback(activity, target, tag)

/** Install state of an in-app update: a downloaded update is installed. */
class InstallStateListener(val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus == 11) activity.appUpdateManager?.completeUpdate()
    }
}

/**
 * Kind 0: the settings screen's result; a theme change (extra isFromTheme) re-applies the night mode.
 * Kind 1: the update check's answer, handed to target (UpdateInfoHandler) as its update info.
 */
class MainCallback(val target: Any, val kind: Int) : ActivityResultCallback<ActivityResult>, OnSuccessListener<AppUpdateInfo> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MainActivity
        if (result.data?.getBooleanExtra("isFromTheme", false) == true) (activity.application as AppClass).applyNightMode(activity.mySharedPreference)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(info: AppUpdateInfo) {
        (target as (Any?) -> Any?).invoke(UpdateInfo(info.updateAvailability(), null))
    }
}

/** The update flow's result: nothing more to do. */
class ResultCallback(val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}

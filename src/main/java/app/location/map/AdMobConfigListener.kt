package app.location.map

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Once Remote Config is fetched and active, copies its ad settings into AdConfig. */
class AdMobConfigListener(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) AdHelper.loadRemoteConfig(remoteConfig)
    }
}

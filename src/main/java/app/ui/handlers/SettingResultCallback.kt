/*
 * Handles results returned to the settings screen. Mode 0 hides the permission prompt after an OK
 * result, but only when the stored permission flag is set. Other modes pass an OK result on to the
 * caller and close.
 */
package app.ui.handlers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.extensions.setVisible
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity

class SettingResultCallback(
    private val activity: SettingActivity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val self = activity
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (self.mySharedPreference.isPermissionGranted) {
                        setVisible(self.binding.permissionLayout, false)
                    }
                }
            }

            else -> {
                // Any result other than OK leaves the screen open and sets no result.
                if (result.resultCode == Activity.RESULT_OK) {
                    self.setResult(Activity.RESULT_OK)
                    self.finish()
                }
            }
        }
    }
}

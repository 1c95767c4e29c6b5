// Stand-in for Play Core's AppUpdateInfo (update availability, the update flow's pending intent, used once), read by
// app/ui/handlers/ValueHandler.kt.
package appupdate

import android.app.PendingIntent

class UpdateInfo(val updateAvailability: Int, val pendingIntent: PendingIntent?) {
    var isUsed = false
}

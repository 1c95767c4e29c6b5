// Stand-ins for androidx.activity's ActivityResultLauncher (MainActivity's activityLauncher, launched with an IntentSenderRequest) and IntentSenderRequest's constructor,
// under the names app/ui/handlers/CallbackDispatcher2.kt uses; they hand on to androidx.activity.
package activityresult

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

typealias ResultLauncher = ActivityResultLauncher<Any>

fun ParkingReminderLauncher(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()

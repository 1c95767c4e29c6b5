// Stand-in for androidx.activity's IntentSenderRequest constructor (internal there), as app/ui/handlers/ValueHandler.kt
// builds the in-app update's request with it; it hands on to IntentSenderRequest.Builder.
package activityresult

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest

fun intentSenderRequest(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()

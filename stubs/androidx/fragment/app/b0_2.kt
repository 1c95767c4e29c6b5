// Stand-in for the obfuscated name of androidx.activity's result contracts, as MainActivity registers them:
// kind 2 = StartActivityForResult (an Intent), kind 3 = StartIntentSenderForResult (an IntentSenderRequest).
// Each hands on to the real contract.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class b0_2(private val kind: Int) : ActivityResultContract<Any, ActivityResult>() {
    override fun createIntent(context: Context, input: Any): Intent =
        if (kind == 3) ActivityResultContracts.StartIntentSenderForResult().createIntent(context, input as IntentSenderRequest)
        else ActivityResultContracts.StartActivityForResult().createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}

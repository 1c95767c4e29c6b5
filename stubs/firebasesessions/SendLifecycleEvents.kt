// Stand-in for Firebase Sessions' lifecycle-client send step, launched by app/connectivity/ConnectivityTracker.kt.
// The sessions service is not rebuilt here, so the drained messages go nowhere.
package firebasesessions

import android.os.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendLifecycleEvents(val client: Any?, val messages: List<Message>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

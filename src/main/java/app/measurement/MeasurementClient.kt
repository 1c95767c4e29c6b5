/*
 * Wraps the platform attribution-measurement service in suspend functions. getApiStatus,
 * registerSource and registerTrigger pass the manager a ContinuationOutcomeReceiver built around
 * the suspended continuation. The caller stays suspended until that continuation is resumed, and
 * suspendCancellableCoroutine lets cancelling the caller's job end the wait.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import compat.AdServicesRequestBuilders
import executor.CallbackExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

class MeasurementClient(context: Context) {
    /**
     * getSystemService returns null when the service is absent, and assigning that to this
     * non-null property makes construction throw.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Suspends until the manager reports the measurement API status as an Int.
     */
    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(CallbackExecutor(1), ContinuationOutcomeReceiver(cont))
    }

    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            AdServicesRequestBuilders.newDeletionRequestBuilder()
            throw NullPointerException()
        }
    }

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Unit> { cont ->
            manager.registerSource(attributionSource, inputEvent, CallbackExecutor(1), ContinuationOutcomeReceiver(cont))
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Unit> { cont ->
            manager.registerTrigger(trigger, CallbackExecutor(1), ContinuationOutcomeReceiver(cont))
        }
    }

    suspend fun registerWebSource(request: WebSourceParams) {
        suspendCancellableCoroutine<Unit> {
            AdServicesRequestBuilders.newWebSourceRequestBuilder()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerParams) {
        suspendCancellableCoroutine<Unit> {
            AdServicesRequestBuilders.newWebTriggerRequestBuilder()
            throw NullPointerException()
        }
    }
}

/*
 * Turns MeasurementClient calls into java.util.concurrent futures. getStatus, registerSource and
 * registerTrigger each run the client call in an async coroutine on Dispatchers.Default and return
 * the Deferred as a CompletableFuture, so callers can block on get() or cancel.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import app.measurement.DeletionRequest
import app.measurement.MeasurementClient
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture

class MeasurementManagerImpl(private val service: MeasurementClient) : MeasurementManagerFutures() {

  override fun getStatus(): Future<*> {
      // Each call gets a fresh scope with no parent job, so only the returned future can cancel
      // the coroutine.
      return CoroutineScope(Dispatchers.Default).async { service.getApiStatus() }.asCompletableFuture()
  }

  override fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): Future<*> {
    // An exception from the client completes the future exceptionally, and get() rethrows it
    // inside an ExecutionException.
    return CoroutineScope(Dispatchers.Default).async {
        service.registerSource(attributionSource, inputEvent)
    }.asCompletableFuture()
  }

  override fun registerTrigger(trigger: Uri): Future<*> {
      return CoroutineScope(Dispatchers.Default).async { service.registerTrigger(trigger) }.asCompletableFuture()
  }

  fun registerWebSource(request: WebSourceRequest): Future<*> {
    throw NullPointerException()
  }

  fun registerWebTrigger(request: WebTriggerRequest): Future<*> {
    throw NullPointerException()
  }

  fun deleteRegistrations(deletionRequest: DeletionRequest): Future<*> {
    throw NullPointerException()
  }
}

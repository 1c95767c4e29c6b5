package measurement

import android.net.Uri
import android.view.InputEvent
import app.measurement.DeletionRequest
import app.measurement.MeasurementClient
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import concurrent.ResultFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture

class MeasurementManagerImpl(private val service: MeasurementClient) : MeasurementManager2() {

  override fun getStatus(): ResultFuture {
      // Each call builds a new scope that is never stored, so this class never cancels the work
      // once started.
      val bounceScope = CoroutineScope(Dispatchers.Default)
      return bounceScope.async { service.getApiStatus() }.asCompletableFuture()
  }

  override fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ResultFuture {
      val bounceScope = CoroutineScope(Dispatchers.Default)
    // inputEvent may be null and is passed to the client unchanged; the client call runs on
    // Dispatchers.Default, not on the calling thread.
    return bounceScope.async {
        service.registerSource(attributionSource, inputEvent)
    }.asCompletableFuture()
  }

  override fun registerTrigger(trigger: Uri): ResultFuture {
      val bounceScope = CoroutineScope(Dispatchers.Default)
      return bounceScope.async { service.registerTrigger(trigger) }.asCompletableFuture()
  }

  fun registerWebSource(request: WebSourceRequest): ResultFuture {
    throw NullPointerException()
  }

  fun registerWebTrigger(request: WebTriggerRequest): ResultFuture {
    throw NullPointerException()
  }

  fun deleteRegistrations(deletionRequest: DeletionRequest): ResultFuture {
    throw NullPointerException()
  }
}

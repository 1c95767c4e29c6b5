/*
 * Declares future-returning calls for attribution measurement, plus a factory that picks an
 * implementation by AdServices version. create logs the version, which it reads only on Android R
 * and above and counts as 0 below R, and returns null for versions under 5; otherwise it wraps a
 * MeasurementClient in MeasurementManagerImpl.
 */
package measurement

import adservices.AdServicesInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import app.measurement.MeasurementClient
import java.util.concurrent.Future

abstract class MeasurementManagerFutures {
  companion object {
    @JvmStatic
    fun create(context: Context): MeasurementManagerImpl? {
      // The version is read here and again in the check below, so each create queries it twice.
      Log.d(
          "MeasurementManager",
          "AdServicesInfo.version=${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesInfo.version() else 0}"
      )

      return when {
          // The client is only created from AdServices version 5 on.
          (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesInfo.version() else 0) >= 5 ->
              MeasurementClient(context)

          else -> null
      }?.let { MeasurementManagerImpl(it) }
    }
  }

  abstract fun getStatus(): Future<*>

  abstract fun registerSource(
      attributionSource: Uri,
      inputEvent: InputEvent?
  ): Future<*>

  abstract fun registerTrigger(trigger: Uri): Future<*>

}

package measurement

import adservices.AdServicesInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import app.measurement.MeasurementClient
import concurrent.ResultFuture

abstract class MeasurementManager2 {
  companion object {
    @JvmStatic
    fun create(context: Context): MeasurementManagerImpl? {
      // SDK levels below 30 are logged as AdServices version 0, the same rule the check below
      // applies.
      Log.d(
          "MeasurementManager",
          "AdServicesInfo.version=${if (Build.VERSION.SDK_INT >= 30) AdServicesInfo.version() else 0}"
      )

      // Below SDK 30 the version counts as 0, so create returns null there and callers must handle
      // a missing manager.
      return when {
          // The client is only created from AdServices version 5 on.
          (if (Build.VERSION.SDK_INT >= 30) AdServicesInfo.version() else 0) >= 5 ->
              MeasurementClient(context)

          else -> null
      }?.let { MeasurementManagerImpl(it) }
    }
  }

  abstract fun getStatus(): ResultFuture

  abstract fun registerSource(
      attributionSource: Uri,
      inputEvent: InputEvent?
  ): ResultFuture

  abstract fun registerTrigger(trigger: Uri): ResultFuture

}

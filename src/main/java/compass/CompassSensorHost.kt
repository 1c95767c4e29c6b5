package compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedOrientationProviderClient
import java.util.concurrent.Executor

/**
 * What the compass screen needs around the fused orientation provider: the client and request it
 * registers with, the listener registered, and the nine direction labels at 45-degree steps that
 * CompassStateUpdater picks the nearest of.
 */
class CompassSensorHost(
    val orientationClient: FusedOrientationProviderClient,
    val orientationRequest: DeviceOrientationRequest,
    val context: Context,
) {
    val executor: Executor = ContextCompat.getMainExecutor(context)
    var listener: DeviceOrientationListener? = null
    var directions: Array<String>? = null
    private val angles = IntArray(9) { it * 45 }
    private val sensorManager by lazy { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    fun directionAngles(): IntArray = angles

    companion object {
        /** The orientation comes from the rotation-vector sensor; without one the compass is not supported. */
        fun isAvailable(host: CompassSensorHost): Boolean =
            host.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null
    }
}

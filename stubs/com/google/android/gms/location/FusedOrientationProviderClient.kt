// Stand-in for play-services-location's fused orientation provider. The device is not rebuilt: the
// client hands on to Android's SensorManager (the rotation-vector sensor), which Robolectric
// shadows, so a run or test sets the sensor values there. The heading is the azimuth in degrees,
// 0 to 360 clockwise from north.
package com.google.android.gms.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class FusedOrientationProviderClient internal constructor(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val listeners = HashMap<DeviceOrientationListener, SensorEventListener>()

    fun requestOrientationUpdates(request: DeviceOrientationRequest, executor: Executor,
                                  listener: DeviceOrientationListener): Task<Void> {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            ?: return Tasks.forException(UnsupportedOperationException("no rotation vector sensor"))
        val sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val matrix = FloatArray(9)
                val angles = FloatArray(3)
                SensorManager.getRotationMatrixFromVector(matrix, event.values)
                SensorManager.getOrientation(matrix, angles)
                val heading = (Math.toDegrees(angles[0].toDouble()).toFloat() + 360f) % 360f
                executor.execute { listener.onDeviceOrientationChanged(DeviceOrientation(heading)) }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        listeners.put(listener, sensorListener)?.let { sensorManager.unregisterListener(it) }
        sensorManager.registerListener(sensorListener, sensor, request.samplingPeriodMicros.toInt())
        return Tasks.forResult(null)
    }

    fun removeOrientationUpdates(listener: DeviceOrientationListener): Task<Void> {
        listeners.remove(listener)?.let { sensorManager.unregisterListener(it) }
        return Tasks.forResult(null)
    }
}

class DeviceOrientationRequest private constructor(val samplingPeriodMicros: Long) {
    class Builder(private val samplingPeriodMicros: Long) {
        fun build() = DeviceOrientationRequest(samplingPeriodMicros)
    }
}

/**
 * Carries only the heading here; the Play services DeviceOrientation also reports attitude and
 * heading-error values.
 */
class DeviceOrientation(val headingDegrees: Float)

fun interface DeviceOrientationListener {
    fun onDeviceOrientationChanged(orientation: DeviceOrientation)
}

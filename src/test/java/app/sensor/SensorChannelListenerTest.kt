/*
 * Feeds sensor events through SensorChannelListener inside a callbackFlow and checks which samples
 * come out. The listener gets the flow's producer scope. Accelerometer, light and rotation-vector
 * events become AccelerometerSample, LightSample and RotationSample, and an ambient temperature
 * event yields nothing. take(3) stops collection after the third sample, which cancels the flow
 * and runs awaitClose, unregistering the listener.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SensorChannelListenerTest {
    @Test
    fun eachSensorTypeBecomesItsSampleAndRotationBecomesAngles() = runBlocking {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        fun send(type: Int, vararg values: Float) = shadowOf(manager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build())
        val samples = callbackFlow<SensorSample> {
            val listener = SensorChannelListener(this)
            // The shadow SensorManager delivers each sent event to every registered listener. One
            // registration for the accelerometer is therefore enough to receive the light and
            // rotation events too.
            manager.registerListener(listener, ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), 0)
            send(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 9.8f)
            send(Sensor.TYPE_AMBIENT_TEMPERATURE, 21f) // no case: dropped
            send(Sensor.TYPE_LIGHT, 300f)
            // a quarter turn about z: azimuth -90 degrees, no pitch or roll
            send(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, Math.sin(Math.PI / 4).toFloat(), Math.cos(Math.PI / 4).toFloat())
            awaitClose { manager.unregisterListener(listener) }
        }.take(3).toList()
        assertEquals(AccelerometerSample(1f, 2f, 9.8f), samples[0])
        assertEquals(LightSample(300f), samples[1])
        val rotation = samples[2] as RotationSample
        // Angles are compared in radians within 1e-4, since the float quaternion values carry
        // rounding.
        assertEquals(-Math.PI / 2, rotation.azimuth.toDouble(), 1e-4)
        assertEquals(0.0, rotation.pitch.toDouble(), 1e-4)
        assertEquals(0.0, rotation.roll.toDouble(), 1e-4)
    }
}

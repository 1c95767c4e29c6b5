/*
 * Checks how CompassViewModel turns orientation into a heading text such as "90° E".
 * CompassSensorHost bundles the fused orientation client, its request and a context, and
 * isAvailable depends on a rotation-vector sensor being present. The first test registers the view
 * model as CompassActivity does and sends rotation-vector readings. The second feeds
 * DeviceOrientation values straight in and checks which of nine labels each value gets.
 */
package compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.LocationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class CompassViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = CompassSensorHost(LocationServices.getFusedOrientationProviderClient(context),
        DeviceOrientationRequest.Builder(20000L).build(), context)

    /** A turn of [degrees] about the vertical axis, as a rotation-vector reading. */
    private fun turn(degrees: Double) {
        // A turn of θ about z is the quaternion (0, 0, sin θ/2, cos θ/2); for -90 degrees, half is
        // -π/4.
        val half = Math.toRadians(degrees) / 2
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
            .setValues(floatArrayOf(0f, 0f, Math.sin(half).toFloat(), Math.cos(half).toFloat())).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rotationSensorReadingsBecomeTheHeadingText() {
        // The shadow SensorManager starts with no sensors, so the host reports itself unavailable
        // until one is added.
        assertFalse(CompassSensorHost.isAvailable(host))
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        assertTrue(CompassSensorHost.isAvailable(host))
        val viewModel = CompassViewModel(host)
        // registered as CompassActivity does it
        host.listener = viewModel
        host.orientationClient.requestOrientationUpdates(host.orientationRequest, host.executor, viewModel)
        turn(-90.0)
        // A turn of -90 degrees reads as a heading of 90, and a turn of -200 as 200, so the
        // heading has the opposite sign of the turn.
        assertEquals("90° E", viewModel.state.value.formattedDegree)
        turn(-200.0)
        assertEquals("200° S", viewModel.state.value.formattedDegree)
    }

    @Test
    fun headingGetsTheNearestOfNineLabels() {
        val viewModel = CompassViewModel(host)
        // The labels split the circle into 45-degree steps centred on each direction, judged on
        // whole degrees. 22 is N and 23 is NE. 67.9 drops to 67 and stays NE, while 68 is E. From
        // 338 up the label is N again, so N serves both ends of the circle.
        val cases = mapOf(0f to "0° N", 22f to "22° N", 23f to "23° NE", 67.9f to "67° NE", 68f to "68° E",
            180f to "180° S", 337f to "337° NW", 338f to "338° N", 359.7f to "359° N")
        for ((heading, text) in cases) {
            viewModel.onDeviceOrientationChanged(DeviceOrientation(heading))
            assertEquals(text, viewModel.state.value.formattedDegree)
        }
    }
}

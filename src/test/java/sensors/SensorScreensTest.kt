package sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SensorScreensTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun <T : android.app.Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    private fun send(type: Int, vararg values: Float) {
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(manager.getDefaultSensor(type)).setValues(values).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun compassShowsTheHeadingOfTheRotationSensorAndBackCloses() {
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val activity = open(CompassActivity::class.java)
        for ((degrees, text) in listOf(90.0 to "90° E", 200.5 to "200° S")) {
            val half = Math.toRadians(-degrees) / 2 // turned east by degrees
            send(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, Math.sin(half).toFloat(), Math.cos(half).toFloat())
            assertEquals(text, activity.binding.sensorGaugeTopCard.text.toString())
            assertEquals(-degrees.toFloat(), activity.binding.compassIcon.rotation, 0.01f)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun compassWithoutARotationSensorShowsTheNotSupportedDialog() {
        val activity = open(CompassActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.compass_not_supported_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun sensorInfoShowsReadingsRoundedToTwoDecimals() {
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val activity = open(SensorInfoActivity::class.java)
        send(Sensor.TYPE_ACCELEROMETER, 9.80665f, 0.004f, -1.255f)
        waitFor { activity.binding.accelerometerText.text.startsWith("x=9.81") }
        assertEquals("x=9.81, y=0.0, z=-1.25", activity.binding.accelerometerText.text.toString())
    }
}

package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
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
class SensorViewModelTest {
    @Test
    fun readingsReplaceTheirOwnFieldRoundedToTwoDecimals() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)
        shadowOf(manager).addSensor(accelerometer)
        shadowOf(manager).addSensor(pressure)
        val viewModel = SensorViewModel(ForecastRepository(context, 0)) // as ComponentProvider builds it
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(0.123f, -9.80665f, 0.5f)).build())
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pressure)
            .setValues(floatArrayOf(1013.256f)).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SensorsDataState(AccelerometerData(0.12f, -9.81f, 0.5f), GravityReading(0f, 0f, 0f),
            MagnetometerReading(0f, 0f, 0f), GyroscopeReading(0f, 0f, 0f), LightReading(0f), ProximityReading(0f),
            BarometerReading(1013.26f), RotationReading(0f, 0f, 0f)), viewModel.state.value)
    }
}

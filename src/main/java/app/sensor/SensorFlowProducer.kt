/*
 * Streams readings from eight device sensors into a SensorSample channel through one shared
 * SensorChannelListener. produce registers that listener for accelerometer, gravity, magnetic
 * field, gyroscope, light, proximity, pressure and rotation vector at normal delay. It then stays
 * suspended until the channel closes. The repository must be built as variant 0, because
 * getSensorManager casts its lazy value to SensorManager.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SensorFlowProducer(private val repository: ForecastRepository) {

    suspend fun produce(producerScope: ProducerScope<SensorSample>) {
        val listener = SensorChannelListener(producerScope)
        val sensorManager = repository.getSensorManager()
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            listener, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // awaitClose keeps produce suspended until the consumer cancels or the channel closes; a
        // single unregisterListener call then removes the listener from all eight sensors.
        producerScope.awaitClose {
            repository.getSensorManager().unregisterListener(listener)
        }
    }
}

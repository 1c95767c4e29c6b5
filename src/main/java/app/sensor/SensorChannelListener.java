/*
 * Bridges Android sensor callbacks into a coroutine channel, turning each reading of a handled
 * type into an immutable SensorSample subtype that is offered to the shared producer. Three-axis
 * types copy values 0 to 2 and single-value types copy value 0. Rotation vectors are first
 * converted to orientation angles. Null events and events of other types produce nothing.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlinx.coroutines.channels.ProducerScope;

public final class SensorChannelListener implements SensorEventListener {
    /**
     * Channel side of a producer coroutine, and every sample from this listener is sent here.
     */
    public final ProducerScope producer;

    public SensorChannelListener(ProducerScope producer) {
        this.producer = producer;
    }

    /**
     * Accuracy changes are ignored, and only value updates are forwarded.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event != null) {
            // The indexes into event.values follow the layout Android gives each type: three
            // entries for the vector sensors and a first entry for the scalar ones.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // offer (trySend as Java sees it) never suspends and its result is discarded, so a
                    // full channel drops the sample without blocking the callback.
                    this.producer.offer(new AccelerometerSample(event.values[0], event.values[1], event.values[2]));
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    this.producer.offer(new MagnetometerSample(event.values[0], event.values[1], event.values[2]));
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    this.producer.offer(new GyroscopeSample(event.values[0], event.values[1], event.values[2]));
                    break;
                case Sensor.TYPE_LIGHT:
                    this.producer.offer(new LightSample(event.values[0]));
                    break;
                case Sensor.TYPE_PRESSURE:
                    this.producer.offer(new BarometerSample(event.values[0]));
                    break;
                case Sensor.TYPE_PROXIMITY:
                    this.producer.offer(new ProximitySample(event.values[0]));
                    break;
                case Sensor.TYPE_GRAVITY:
                    this.producer.offer(new GravitySample(event.values[0], event.values[1], event.values[2]));
                    break;
                case Sensor.TYPE_ROTATION_VECTOR:
                    // The rotation vector is first expanded into a 3x3 rotation matrix stored as
                    // nine floats. getOrientation then reads that matrix to produce azimuth, pitch
                    // and roll in radians.
                    float[] rotationMatrix = new float[9];
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
                    float[] orientation = new float[3];
                    SensorManager.getOrientation(rotationMatrix, orientation);
                    this.producer.offer(new RotationSample(orientation[0], orientation[1], orientation[2]));
                    break;
            }
        }
    }
}

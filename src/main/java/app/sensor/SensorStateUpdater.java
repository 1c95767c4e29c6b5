package app.sensor;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Folds each SensorEvent2 into viewModel.mutableState. Only the reading that matches the event's
 * type is replaced, and every other reading is kept from the current state.
 */
public final class SensorStateUpdater extends q6.i implements z6.p_2 {
    /**
     * Holds the event for this run. create sets it before invokeSuspend reads it.
     */
    public Object message;
    public final SensorViewModel viewModel;

    public SensorStateUpdater(SensorViewModel viewModel, o6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final o6.d_2 create(Object message, o6.d_2 completion) {
        SensorStateUpdater updater = new SensorStateUpdater(this.viewModel, completion);
        updater.message = message;
        return updater;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        ((SensorStateUpdater) create((SensorEvent2) event, (o6.d_2) continuation)).invokeSuspend(j6.w_2.a);
        return j6.w_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        p6.a_2 coroutine_suspended = p6.a_2.COROUTINE_SUSPENDED;
        X3.a_2.C($result);
        SensorEvent2 event = (SensorEvent2) this.message;
        // Each branch rounds the sample to two decimals and retries until its state update wins.
        if (event instanceof AccelerometerSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object i = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) i;
                // Locale.US keeps the decimal point a dot. Under a locale that uses a comma,
                // "%.2f" would give "9,81" and Float.parseFloat would throw NumberFormatException.
                // Example: 9.80665 formats to "9.81" and parses to 9.81f.
                float xValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((AccelerometerSample) event).xAxis)}, 1)));
                float yValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((AccelerometerSample) event).yAxis)}, 1)));
                float zValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((AccelerometerSample) event).zAxis)}, 1)));
                // The last argument is the copy$default mask: a set bit keeps that field and a
                // clear bit takes the passed value. 254 is 11111110 in binary, so only the first
                // field, the accelerometer, is replaced. compareAndSet fails if another update
                // changed the state after getValue, and the loop then rebuilds from the newer
                // state so that update is not lost.
                if (flow.compareAndSet(i, SensorsDataState.copy$default(sensorsDataState, new AccelerometerData(xValue, yValue, zValue), null, null, null, null, null, null, null, 254))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof BarometerSample) {
            MutableStateFlow flow2 = this.viewModel.mutableState;
            while (true) {
                Object i2 = flow2.getValue();
                SensorsDataState sensorsDataState2 = (SensorsDataState) i2;
                float value = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((BarometerSample) event).value)}, 1)));
                // 191 is 10111111 in binary, so only the seventh field, the barometer, is
                // replaced.
                if (flow2.compareAndSet(i2, SensorsDataState.copy$default(sensorsDataState2, null, null, null, null, null, null, new BarometerReading(value), null, 191))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof GravitySample) {
            MutableStateFlow flow3 = this.viewModel.mutableState;
            while (true) {
                Object i3 = flow3.getValue();
                SensorsDataState sensorsDataState3 = (SensorsDataState) i3;
                float xValue2 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GravitySample) event).xAxis)}, 1)));
                float yValue2 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GravitySample) event).yAxis)}, 1)));
                float zValue2 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GravitySample) event).zAxis)}, 1)));
                // 253 clears only bit 1, so only the second field, gravity, is replaced.
                if (flow3.compareAndSet(i3, SensorsDataState.copy$default(sensorsDataState3, null, new GravityReading(xValue2, yValue2, zValue2), null, null, null, null, null, null, 253))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof GyroscopeSample) {
            MutableStateFlow flow4 = this.viewModel.mutableState;
            while (true) {
                Object i4 = flow4.getValue();
                SensorsDataState sensorsDataState4 = (SensorsDataState) i4;
                float xValue3 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GyroscopeSample) event).xAxis)}, 1)));
                float yValue3 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GyroscopeSample) event).yAxis)}, 1)));
                float zValue3 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GyroscopeSample) event).zAxis)}, 1)));
                // 247 clears only bit 3, so only the gyroscope field is replaced.
                if (flow4.compareAndSet(i4, SensorsDataState.copy$default(sensorsDataState4, null, null, null, new GyroscopeReading(xValue3, yValue3, zValue3), null, null, null, null, 247))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof LightSample) {
            MutableStateFlow flow5 = this.viewModel.mutableState;
            while (true) {
                Object i5 = flow5.getValue();
                SensorsDataState sensorsDataState5 = (SensorsDataState) i5;
                float value2 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((LightSample) event).value)}, 1)));
                // 239 clears only bit 4, so only the light field is replaced.
                if (flow5.compareAndSet(i5, SensorsDataState.copy$default(sensorsDataState5, null, null, null, null, new LightReading(value2), null, null, null, 239))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof MagnetometerSample) {
            MutableStateFlow flow6 = this.viewModel.mutableState;
            while (true) {
                Object i6 = flow6.getValue();
                SensorsDataState sensorsDataState6 = (SensorsDataState) i6;
                float xValue4 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MagnetometerSample) event).xAxis)}, 1)));
                float yValue4 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MagnetometerSample) event).yAxis)}, 1)));
                float zValue4 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MagnetometerSample) event).zAxis)}, 1)));
                // 251 clears only bit 2, so only the magnetometer field is replaced.
                if (flow6.compareAndSet(i6, SensorsDataState.copy$default(sensorsDataState6, null, null, new MagnetometerReading(xValue4, yValue4, zValue4), null, null, null, null, null, 251))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof ProximitySample) {
            MutableStateFlow flow7 = this.viewModel.mutableState;
            while (true) {
                Object i7 = flow7.getValue();
                SensorsDataState sensorsDataState7 = (SensorsDataState) i7;
                float value3 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((ProximitySample) event).value)}, 1)));
                // 223 clears only bit 5, so only the proximity field is replaced.
                if (flow7.compareAndSet(i7, SensorsDataState.copy$default(sensorsDataState7, null, null, null, null, null, new ProximityReading(value3), null, null, 223))) {
                    return j6.w_2.a;
                }
            }
        } else if (event instanceof RotationSample) {
            MutableStateFlow flow8 = this.viewModel.mutableState;
            while (true) {
                Object i8 = flow8.getValue();
                SensorsDataState sensorsDataState8 = (SensorsDataState) i8;
                float azimuth = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((RotationSample) event).azimuth)}, 1)));
                float pitch = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((RotationSample) event).pitch)}, 1)));
                float roll = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((RotationSample) event).roll)}, 1)));
                // 127 clears only bit 7, so only the eighth field, rotation, is replaced. All
                // three angles are stored, even though the renderer shows only roll.
                if (flow8.compareAndSet(i8, SensorsDataState.copy$default(sensorsDataState8, null, null, null, null, null, null, null, new RotationReading(azimuth, pitch, roll), 127))) {
                    return j6.w_2.a;
                }
            }
        } else {
            // Any SensorEvent2 subtype without a branch above lands here. A new sensor type needs
            // its own branch and its own mask.
            throw new NoWhenBranchMatchedException();
        }
    }
}

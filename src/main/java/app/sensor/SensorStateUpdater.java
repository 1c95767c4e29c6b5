package app.sensor;

import kotlin.Unit;
import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Folds each SensorSample into viewModel.mutableState. Only the reading that matches the event's
 * type is replaced, and every other reading is kept from the current state.
 */
public final class SensorStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event for this run. create sets it before invokeSuspend reads it.
     */
    public Object message;
    public final SensorViewModel viewModel;

    public SensorStateUpdater(SensorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object message, Continuation completion) {
        SensorStateUpdater updater = new SensorStateUpdater(this.viewModel, completion);
        updater.message = message;
        return updater;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        ((SensorStateUpdater) create((SensorSample) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SensorSample event = (SensorSample) this.message;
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
                // Every other field is passed on from the current state, so only the first
                // field, the accelerometer, is replaced. compareAndSet fails if another update
                // changed the state after getValue, and the loop then rebuilds from the newer
                // state so that update is not lost.
                if (flow.compareAndSet(i, sensorsDataState.copy(new AccelerometerData(xValue, yValue, zValue), sensorsDataState.gravityData, sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, sensorsDataState.lightData, sensorsDataState.proximityData, sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof BarometerSample) {
            MutableStateFlow flow2 = this.viewModel.mutableState;
            while (true) {
                Object i2 = flow2.getValue();
                SensorsDataState sensorsDataState2 = (SensorsDataState) i2;
                float value = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((BarometerSample) event).value)}, 1)));
                // Only the seventh field, the barometer, is replaced.
                if (flow2.compareAndSet(i2, sensorsDataState2.copy(sensorsDataState2.accelerometerData, sensorsDataState2.gravityData, sensorsDataState2.magnetometerData, sensorsDataState2.gyroscopeData, sensorsDataState2.lightData, sensorsDataState2.proximityData, new BarometerReading(value), sensorsDataState2.rotation))) {
                    return Unit.INSTANCE;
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
                // Only the second field, gravity, is replaced.
                if (flow3.compareAndSet(i3, sensorsDataState3.copy(sensorsDataState3.accelerometerData, new GravityReading(xValue2, yValue2, zValue2), sensorsDataState3.magnetometerData, sensorsDataState3.gyroscopeData, sensorsDataState3.lightData, sensorsDataState3.proximityData, sensorsDataState3.barometerData, sensorsDataState3.rotation))) {
                    return Unit.INSTANCE;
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
                // Only the gyroscope field is replaced.
                if (flow4.compareAndSet(i4, sensorsDataState4.copy(sensorsDataState4.accelerometerData, sensorsDataState4.gravityData, sensorsDataState4.magnetometerData, new GyroscopeReading(xValue3, yValue3, zValue3), sensorsDataState4.lightData, sensorsDataState4.proximityData, sensorsDataState4.barometerData, sensorsDataState4.rotation))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof LightSample) {
            MutableStateFlow flow5 = this.viewModel.mutableState;
            while (true) {
                Object i5 = flow5.getValue();
                SensorsDataState sensorsDataState5 = (SensorsDataState) i5;
                float value2 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((LightSample) event).value)}, 1)));
                // Only the light field is replaced.
                if (flow5.compareAndSet(i5, sensorsDataState5.copy(sensorsDataState5.accelerometerData, sensorsDataState5.gravityData, sensorsDataState5.magnetometerData, sensorsDataState5.gyroscopeData, new LightReading(value2), sensorsDataState5.proximityData, sensorsDataState5.barometerData, sensorsDataState5.rotation))) {
                    return Unit.INSTANCE;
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
                // Only the magnetometer field is replaced.
                if (flow6.compareAndSet(i6, sensorsDataState6.copy(sensorsDataState6.accelerometerData, sensorsDataState6.gravityData, new MagnetometerReading(xValue4, yValue4, zValue4), sensorsDataState6.gyroscopeData, sensorsDataState6.lightData, sensorsDataState6.proximityData, sensorsDataState6.barometerData, sensorsDataState6.rotation))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof ProximitySample) {
            MutableStateFlow flow7 = this.viewModel.mutableState;
            while (true) {
                Object i7 = flow7.getValue();
                SensorsDataState sensorsDataState7 = (SensorsDataState) i7;
                float value3 = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((ProximitySample) event).value)}, 1)));
                // Only the proximity field is replaced.
                if (flow7.compareAndSet(i7, sensorsDataState7.copy(sensorsDataState7.accelerometerData, sensorsDataState7.gravityData, sensorsDataState7.magnetometerData, sensorsDataState7.gyroscopeData, sensorsDataState7.lightData, new ProximityReading(value3), sensorsDataState7.barometerData, sensorsDataState7.rotation))) {
                    return Unit.INSTANCE;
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
                // Only the eighth field, rotation, is replaced. All
                // three angles are stored, even though the renderer shows only roll.
                if (flow8.compareAndSet(i8, sensorsDataState8.copy(sensorsDataState8.accelerometerData, sensorsDataState8.gravityData, sensorsDataState8.magnetometerData, sensorsDataState8.gyroscopeData, sensorsDataState8.lightData, sensorsDataState8.proximityData, sensorsDataState8.barometerData, new RotationReading(azimuth, pitch, roll)))) {
                    return Unit.INSTANCE;
                }
            }
        } else {
            // Any SensorSample subtype without a branch above lands here. A new sensor type needs
            // its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Applies each incoming sensor sample to the view model's shared MutableStateFlow of
 * SensorsDataState. create stores the sample in a fresh instance and invoke runs its invokeSuspend
 * at once, which picks a branch by the sample's runtime type. Each branch rounds the sample's
 * values to two decimals, copies the current state with one reading swapped, and retries
 * compareAndSet until the swap succeeds. The flow is the only state shared between calls, and
 * since each write replaces the whole state from a snapshot, samples from different sensors
 * arriving together do not erase each other's readings.
 */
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
     * Typed as Object to fit the erased Function2 signature; set by create and read once by
     * invokeSuspend as a SensorSample.
     */
    public Object event;
    /**
     * Its mutableState is the single flow that every branch below reads and writes.
     */
    public final SensorViewModel viewModel;

    public SensorStateUpdater(SensorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        // A new instance per call keeps each sample in its own lambda, so two concurrent
        // invocations never share the event field.
        SensorStateUpdater updater = new SensorStateUpdater(this.viewModel, completion);
        updater.event = event;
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
        // Rethrows if $result holds a failure; invoke always passes Unit, so this normally returns
        // without effect.
        ResultKt.throwOnFailure($result);
        SensorSample event = (SensorSample) this.event;
        // Each branch rounds the sample to two decimals and retries until its state update wins.
        if (event instanceof AccelerometerSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            // Each pass rereads the flow, so a retry always works from the newest state rather
            // than the failed snapshot.
            while (true) {
                // The cast assumes the flow only ever holds SensorsDataState values.
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // Locale.US forces a dot as decimal separator, which Float.parseFloat needs; a
                // comma separator would make it throw NumberFormatException. For example 9.80665
                // formats as "9.81" and parses back to 9.81. NaN and infinite values format as
                // "NaN" and "Infinity", which parseFloat also accepts, so they pass through
                // unchanged.
                float xValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((AccelerometerSample) event).xAxis)}, 1)));
                float yValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((AccelerometerSample) event).yAxis)}, 1)));
                float zValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((AccelerometerSample) event).zAxis)}, 1)));
                // Every other field is passed on from the current state, so only the first
                // field, the accelerometer, is replaced. compareAndSet fails if another update
                // changed the state after getValue, and the loop then rebuilds from the newer
                // state so that update is not lost.
                if (flow.compareAndSet(current, sensorsDataState.copy(new AccelerometerData(xValue, yValue, zValue), sensorsDataState.gravityData, sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, sensorsDataState.lightData, sensorsDataState.proximityData, sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    // Returning here ends both the retry loop and the lambda once the new state is
                    // stored.
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof BarometerSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // The single pressure value gets the same two-decimal rounding, so 1013.254 is
                // stored as 1013.25.
                float value = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((BarometerSample) event).value)}, 1)));
                // Only the seventh field, the barometer, is replaced.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, sensorsDataState.gravityData, sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, sensorsDataState.lightData, sensorsDataState.proximityData, new BarometerReading(value), sensorsDataState.rotation))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof GravitySample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // Gravity uses the same three-axis rounding as the accelerometer branch.
                float xValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GravitySample) event).xAxis)}, 1)));
                float yValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GravitySample) event).yAxis)}, 1)));
                float zValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GravitySample) event).zAxis)}, 1)));
                // Only the second field, gravity, is replaced.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, new GravityReading(xValue, yValue, zValue), sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, sensorsDataState.lightData, sensorsDataState.proximityData, sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    // On success the stored gravity reading is replaced while the accelerometer
                    // and all later readings are carried over unchanged.
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof GyroscopeSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // The gyroscope axes are rounded in the same way, so 0.0049 becomes "0.00" and is
                // stored as 0.0.
                float xValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GyroscopeSample) event).xAxis)}, 1)));
                float yValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GyroscopeSample) event).yAxis)}, 1)));
                float zValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((GyroscopeSample) event).zAxis)}, 1)));
                // Only the gyroscope field is replaced.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, sensorsDataState.gravityData, sensorsDataState.magnetometerData, new GyroscopeReading(xValue, yValue, zValue), sensorsDataState.lightData, sensorsDataState.proximityData, sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    // A failed compareAndSet here falls back to the top of the loop and rebuilds
                    // from the state another update just stored.
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof LightSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // The light value is rounded to two decimals before it is stored, so 250.456
                // becomes 250.46.
                float value = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((LightSample) event).value)}, 1)));
                // Only the light field is replaced.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, sensorsDataState.gravityData, sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, new LightReading(value), sensorsDataState.proximityData, sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof MagnetometerSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // The magnetometer axes are rounded in the same way as the other three-axis
                // sensors.
                float xValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MagnetometerSample) event).xAxis)}, 1)));
                float yValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MagnetometerSample) event).yAxis)}, 1)));
                float zValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MagnetometerSample) event).zAxis)}, 1)));
                // Only the magnetometer field is replaced.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, sensorsDataState.gravityData, new MagnetometerReading(xValue, yValue, zValue), sensorsDataState.gyroscopeData, sensorsDataState.lightData, sensorsDataState.proximityData, sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    // The magnetometer is the third constructor argument of copy, placed between
                    // gravity and gyroscope.
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof ProximitySample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // The proximity value is rounded like the others, so 5.0 formats as "5.00" and is
                // stored again as 5.0.
                float value = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((ProximitySample) event).value)}, 1)));
                // Only the proximity field is replaced.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, sensorsDataState.gravityData, sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, sensorsDataState.lightData, new ProximityReading(value), sensorsDataState.barometerData, sensorsDataState.rotation))) {
                    // The proximity reading is the sixth argument of copy, placed between the
                    // light and barometer readings.
                    return Unit.INSTANCE;
                }
            }
        } else if (event instanceof RotationSample) {
            MutableStateFlow flow = this.viewModel.mutableState;
            while (true) {
                Object current = flow.getValue();
                SensorsDataState sensorsDataState = (SensorsDataState) current;
                // Small negative angles keep their sign through rounding: -0.004 formats as
                // "-0.00", which parses to -0.0, and the renderer shows "-0.0".
                float azimuth = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((RotationSample) event).azimuth)}, 1)));
                float pitch = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((RotationSample) event).pitch)}, 1)));
                float roll = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((RotationSample) event).roll)}, 1)));
                // Only the eighth field, rotation, is replaced. All
                // three angles are stored, even though the renderer shows only roll.
                if (flow.compareAndSet(current, sensorsDataState.copy(sensorsDataState.accelerometerData, sensorsDataState.gravityData, sensorsDataState.magnetometerData, sensorsDataState.gyroscopeData, sensorsDataState.lightData, sensorsDataState.proximityData, sensorsDataState.barometerData, new RotationReading(azimuth, pitch, roll)))) {
                    // The rotation reading is the last argument of copy, so all seven other
                    // readings pass through from the snapshot.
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

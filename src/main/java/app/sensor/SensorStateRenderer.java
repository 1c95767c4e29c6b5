/*
 * Renders a SensorsDataState into the sensor text views each time a state arrives. Three-axis
 * readings are shown as "x=..., y=..., z=...", single-value readings as bare numbers, and rotation
 * by its roll angle alone. As with the other lambdas, create copies the binding into a new
 * instance carrying the state, and invoke runs that instance's body immediately, which sets every
 * text view in turn and returns Unit without suspending.
 */
package app.sensor;

import kotlin.Unit;
import viewbinding.SensorInfoBinding;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SensorStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SensorInfoBinding binding;

    public SensorStateRenderer(SensorInfoBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        SensorStateRenderer renderer = new SensorStateRenderer(this.binding, completion);
        renderer.state = state;
        return renderer;
    }

    @Override
    public final Object invoke(Object sensorsDataState, Object continuation) {
        ((SensorStateRenderer) create((SensorsDataState) sensorsDataState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SensorsDataState state = (SensorsDataState) this.state;
        // Float concatenation prints the stored values as they are, so a reading of 0.12, 9.81 and
        // -0.5 is shown as "x=0.12, y=9.81, z=-0.5".
        this.binding.accelerometerText.setText("x=" + state.accelerometerData.xAxis + ", y=" + state.accelerometerData.yAxis + ", z=" + state.accelerometerData.zAxis);
        this.binding.gravityText.setText("x=" + state.gravityData.xAxis + ", y=" + state.gravityData.yAxis + ", z=" + state.gravityData.zAxis);
        this.binding.magnetometerText.setText("x=" + state.magnetometerData.xAxis + ", y=" + state.magnetometerData.yAxis + ", z=" + state.magnetometerData.zAxis);
        this.binding.gyroscopeText.setText("x=" + state.gyroscopeData.xAxis + ", y=" + state.gyroscopeData.yAxis + ", z=" + state.gyroscopeData.zAxis);
        // Prefixing "" turns the float into its decimal text, so a whole value such as 120 is
        // shown as "120.0".
        this.binding.lightText.setText("" + state.lightData.value);
        this.binding.proximityText.setText("" + state.proximityData.value);
        this.binding.barometerText.setText("" + state.barometerData.value);
        // Azimuth and pitch are held in the state but are not displayed anywhere in this view.
        this.binding.rotationText.setText("" + state.rotation.roll);
        return Unit.INSTANCE;
    }
}

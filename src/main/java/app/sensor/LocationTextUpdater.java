/*
 * Writes each LocationState it receives into binding.locationText as "latitude , longitude".
 * create builds a fresh instance that holds the event, invoke runs that instance's invokeSuspend
 * at once, and invokeSuspend performs the text write without suspending before returning Unit.
 */
package app.sensor;

import kotlin.Unit;
import viewbinding.SensorInfoBinding;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.location.LocationState;

public final class LocationTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final SensorInfoBinding binding;

    public LocationTextUpdater(SensorInfoBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        LocationTextUpdater updater = new LocationTextUpdater(this.binding, completion);
        updater.event = event;
        return updater;
    }

    @Override
    public final Object invoke(Object locationState, Object continuation) {
        ((LocationTextUpdater) create((LocationState) locationState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LocationState event = (LocationState) this.event;
        // Both coordinates are joined with a space-comma-space separator, so a position of 12.5
        // and -3.25 is shown as "12.5 , -3.25".
        this.binding.locationText.setText(event.getLatLng().latitude + " , " + event.getLatLng().longitude);
        return Unit.INSTANCE;
    }
}

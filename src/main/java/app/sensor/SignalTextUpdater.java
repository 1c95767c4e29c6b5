/*
 * SignalStateCollector runs this suspend lambda for each SignalsState. invoke has create build a
 * fresh copy that holds that state and the same binding, then runs the copy's invokeSuspend, which
 * writes the Wi-Fi and data signal texts.
 */
package app.sensor;

import kotlin.Unit;
import viewbinding.SensorInfoBinding;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows each SignalsState: both signal texts are overwritten on every emission.
 */
public final class SignalTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy that create returns; it holds the state that invokeSuspend renders.
     */
    public Object signalsState;
    public final SensorInfoBinding binding;

    public SignalTextUpdater(SensorInfoBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object signalsState, Continuation completion) {
        SignalTextUpdater updater = new SignalTextUpdater(this.binding, completion);
        updater.signalsState = signalsState;
        return updater;
    }

    /**
     * A state of any other type throws ClassCastException at this cast.
     */
    @Override
    public final Object invoke(Object signalsState, Object continuation) {
        ((SignalTextUpdater) create((SignalsState) signalsState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend has no suspension point, so both texts are set before invoke returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before anything is shown; invoke passes Unit.
        ResultKt.throwOnFailure($result);
        SignalsState signalsState = (SignalsState) this.signalsState;
        SensorInfoBinding binding = this.binding;
        // wifiSignal and dataSignal go straight to setText with no formatting, so their content is
        // exactly what is shown.
        binding.wifiSignalText.setText(signalsState.wifiSignal);
        binding.dataSignalText.setText(signalsState.dataSignal);
        return Unit.INSTANCE;
    }
}

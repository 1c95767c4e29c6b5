package app.sensor;

import kotlin.Unit;
import viewbinding.DetailBinding;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Although the field is named address, each value is a SignalsState. Both signal texts are
 * overwritten on every emission.
 */
public final class AddressTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object address;
    public final DetailBinding binding;

    public AddressTextUpdater(DetailBinding detailBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = detailBinding;
    }

    @Override
    public final Continuation create(Object address, Continuation completion) {
        AddressTextUpdater updater = new AddressTextUpdater(this.binding, completion);
        updater.address = address;
        return updater;
    }

    @Override
    public final Object invoke(Object signalsState, Object continuation) {
        ((AddressTextUpdater) create((SignalsState) signalsState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SignalsState address = (SignalsState) this.address;
        DetailBinding binding = this.binding;
        // wifiSignal and dataSignal go straight to setText with no formatting, so their content is
        // exactly what is shown.
        binding.wifiSignalText.setText(address.wifiSignal);
        binding.dataSignalText.setText(address.dataSignal);
        return Unit.INSTANCE;
    }
}

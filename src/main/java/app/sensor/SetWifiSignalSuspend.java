/*
 * Suspend lambda bound to one SignalViewModel. Each call makes a fresh copy holding the string
 * argument, runs it straight away and returns Unit without suspending, after replacing the owner's
 * state through a retrying compare-and-set.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

/**
 * Suspend lambda that writes its string argument into wifiSignal of the owner's SignalsState
 * and leaves dataSignal as it was.
 */
public final class SetWifiSignalSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SignalViewModel owner;

    public SetWifiSignalSuspend(SignalViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SetWifiSignalSuspend setter = new SetWifiSignalSuspend(this.owner, continuation);
        setter.value = obj;
        return setter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-String argument fails the cast here and leaves the state untouched.
        return ((SetWifiSignalSuspend) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SignalsState it;
        SignalsState copy;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result before the state is read.
        ResultKt.throwOnFailure(o);
        String value = (String) this.value;
        MutableStateFlow<SignalsState> mutableStateFlow = this.owner.mutableState;
        // A failed compareAndSet means the state changed after getValue, so the loop reads it
        // again and rebuilds the copy, which keeps a concurrent dataSignal update instead of
        // overwriting it.
        do {
            it = mutableStateFlow.getValue();
            // Replace the first field, keep the second one
            copy = it.copy(value, it.dataSignal);
        } while (!mutableStateFlow.compareAndSet(it, copy));
        return Unit.INSTANCE;
    }
}

/*
 * Updates the owner's shared SignalsState from a coroutine without ever suspending. create binds
 * the string argument to a fresh instance, invoke runs that instance at once, and invokeSuspend
 * swaps in the new state through a compare-and-set loop.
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
 * Suspend lambda that writes its string argument into dataSignal of the owner's SignalsState
 * and leaves wifiSignal as it was.
 */
public final class SetDataSignalSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SignalViewModel owner;

    public SetDataSignalSuspend(SignalViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SetDataSignalSuspend setter = new SetDataSignalSuspend(this.owner, continuation);
        setter.value = obj;
        return setter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // If the caller passes anything other than a String, the cast throws ClassCastException
        // before any state changes.
        return ((SetDataSignalSuspend) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SignalsState it;
        SignalsState copy;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        String value = (String) this.value;
        MutableStateFlow<SignalsState> mutableStateFlow = this.owner.mutableState;
        // If another writer replaces the state between getValue and compareAndSet, the swap fails
        // and the loop rebuilds the copy from the newer state, so neither update is lost.
        do {
            it = mutableStateFlow.getValue();
            // Replace the second field, keep the first one
            copy = it.copy(it.wifiSignal, value);
        } while (!mutableStateFlow.compareAndSet(it, copy));
        return Unit.INSTANCE;
    }
}

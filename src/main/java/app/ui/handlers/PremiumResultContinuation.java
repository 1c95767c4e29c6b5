/*
 * A Kotlin suspend lambda that closes the premium screen with RESULT_OK when given true and does
 * nothing when given false. invoke builds a fresh instance through create, which stores the
 * Boolean in shouldFinish. It then runs invokeSuspend on that instance at once with Unit, so the
 * body never suspends.
 */
package app.ui.handlers;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PremiumResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean shouldFinish;
    public final PremiumActivity activity;

    public PremiumResultContinuation(PremiumActivity premiumActivity, Continuation continuation2) {
        // Arity 2: the Boolean argument and the continuation.
        super(2, continuation2);
        this.activity = premiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PremiumResultContinuation premiumResultContinuation = new PremiumResultContinuation(this.activity, continuation2);
        // Unboxing throws if the argument is null or not a Boolean.
        premiumResultContinuation.shouldFinish = ((Boolean) obj).booleanValue();
        return premiumResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PremiumResultContinuation premiumResultContinuation = (PremiumResultContinuation) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        premiumResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendCoroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result. invoke passes Unit, so that path returns
        // normally.
        ResultKt.throwOnFailure(obj);
        if (this.shouldFinish) {
            // -1 is Activity.RESULT_OK, set before finish so the caller receives it.
            this.activity.setResult(-1);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}

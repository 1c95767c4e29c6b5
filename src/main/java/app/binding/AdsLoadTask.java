/*
 * Coroutine body that asks the activity's consent helper to request consent only when all three
 * checks pass: the user is not premium, the consent information says ads may be requested, and the
 * internet controller reports a connection. create builds a new instance bound to the same
 * activity for each launch. invoke creates that instance and runs invokeSuspend at once. Nothing
 * here suspends, so every path returns Unit.
 */
package app.binding;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.premium.ConsentCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class AdsLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity owner;

    public AdsLoadTask(BaseActivity owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdsLoadTask(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdsLoadTask adsLoadTask = (AdsLoadTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        adsLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value carries a failure, as the Kotlin coroutine protocol
        // requires.
        ResultKt.throwOnFailure(previousResult);
        BaseActivity baseActivity = this.owner;
        if (!baseActivity.getMySharedPreference().isPremium()) {
            if (baseActivity.getConsent().consentInformation.canRequestAds()) {
                boolean connected = baseActivity.getInternetController().isConnected();
                if (connected) {
                    // The callback is empty, so the end of the consent flow triggers nothing
                    // further here.
                    baseActivity.getConsent().requestConsent(baseActivity.getAppContext(), new ConsentCallback() { public void onConsentFinished() {} });
                }
            }
        }

        return Unit.INSTANCE;
    }
}

package app.binding;

import unit.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import callbacks.SpeechResultCallback;

import continuation.Continuation2;

import suspension.SuspendMarker;

import coroutine.LambdaStep;

import result.ResultChecks;

import functions.CoroutineSuspendFunction;

/**
 * Starts the consent request for this activity when ads may be shown. It runs to completion in one
 * call and always returns Unit.
 */
public final class AdsLoadTask extends LambdaStep implements CoroutineSuspendFunction {
    public final BaseActivity owner;

    public AdsLoadTask(BaseActivity owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new AdsLoadTask(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdsLoadTask adsLoadTask = (AdsLoadTask) create((CoroutineScope) scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        adsLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.ensureSuccess(previousResult);
        BaseActivity baseActivity = this.owner;
        // All three gates must pass: not premium, consent already allows ad requests, and the
        // device is connected. Failing any one means no request is made.
        if (!baseActivity.getMySharedPreference().isPremium()) {
            if (baseActivity.getConsent().consentInformation.canRequestAds()) {
                boolean connected = baseActivity.getInternetController().isConnected();
                if (connected) {
                    // Uses the application context; the callback keeps a reference to the
                    // activity.
                    baseActivity.getConsent().requestConsent(baseActivity.getAppContext(), new SpeechResultCallback(baseActivity, 5));
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}

package app.binding;

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass;
import com.google.android.gms.ads.MobileAds;

import unit.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import continuation.Continuation2;

import suspension.SuspendMarker;

import coroutine.LambdaStep;

import result.ResultChecks;

import functions.CoroutineSuspendFunction;

/**
 * invoke builds a fresh instance through create and runs it to the end in one call. The step never
 * suspends.
 */
public final class MobileAdsInitializer extends LambdaStep implements CoroutineSuspendFunction {
    public final AppClass app;


    public MobileAdsInitializer(AppClass appClass, Continuation2 completion) {
        super(2, completion);
        this.app = appClass;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new MobileAdsInitializer(app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create((CoroutineScope) scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.ensureSuccess(previousResult);

        try {
            AppClass appClass = this.app;
            // The flag is set before the call, so it stays true even if initialize throws.
            appClass.isMobileAdsInitialized = true;
            MobileAds.initialize(appClass.getApplicationContext());
        } catch (Exception ignored) {
        }

        return UnitValue.INSTANCE;
    }
}

/*
 * Coroutine body that sets the app's isMobileAdsInitialized flag and then starts the Google Mobile
 * Ads SDK with the application context. Any Exception is swallowed and Unit is returned. create
 * and invoke follow the same pattern as the other coroutine bodies: each launch gets a fresh
 * instance that runs at once.
 */
package app.binding;

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass;
import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppClass app;


    public MobileAdsInitializer(AppClass appClass, Continuation completion) {
        super(2, completion);
        this.app = appClass;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MobileAdsInitializer(app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(previousResult);

        try {
            AppClass appClass = this.app;
            // The flag is set before initialize is called, so it stays true even if initialize
            // throws. It records that initialization was attempted, not that it finished.
            appClass.isMobileAdsInitialized = true;
            MobileAds.initialize(appClass.getApplicationContext());
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }
}

package app.binding;

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass;
import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TopicSubscribeTask;

import store.PurchaseTokenRequest;

import crash.CrashReporter;

import firebaseapp.AppRegistry;

import unit.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import continuation.Continuation2;

import suspension.SuspendMarker;

import coroutine.LambdaStep;

import result.ResultChecks;

import functions.CoroutineSuspendFunction;

/**
 * Runs the Firebase setup steps in order. The first failure skips every later step, since all
 * exceptions are swallowed and the step still returns Unit.
 */
public final class FirebaseInitializer extends LambdaStep implements CoroutineSuspendFunction {
    public final AppClass app;

    public FirebaseInitializer(AppClass appClass, Continuation2 completion) {
        super(2, completion);
        this.app = appClass;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FirebaseInitializer(app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FirebaseInitializer firebaseInitializer = (FirebaseInitializer) create((CoroutineScope) scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        firebaseInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.ensureSuccess(previousResult);

        try {
            PurchaseTokenRequest purchaseTokenRequest = FirebaseMessaging.l;
            FirebaseMessaging firebaseMessaging;
            // getInstance is called while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(AppRegistry.getDefault());
            }
            String packageName = this.app.getPackageName();
            firebaseMessaging.getClass();

            // Subscribes to a topic named after the app's package. The subscription runs only once
            // the messaging task succeeds.
            TopicSubscribeTask subscribeToTopic = new TopicSubscribeTask(packageName, 6);
            firebaseMessaging.h.onSuccessTask(subscribeToTopic);

            CrashReporter crashlytics = (CrashReporter) AppRegistry.getDefault().get(CrashReporter.class);
            // A missing crash component throws here. The catch below absorbs it, so the registry
            // initialization after it is also skipped.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.initialize();
            // Runs last, so any earlier failure leaves it undone.
            AppRegistry.initialize(app);
        } catch (Exception ignored) {
        }

        return UnitValue.INSTANCE;
    }
}

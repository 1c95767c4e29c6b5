/*
 * Coroutine body that sets up Firebase for the app. It subscribes FirebaseMessaging to a topic
 * named after the package name, enables Crashlytics collection, then calls
 * FirebaseApp.initializeApp. Every step sits in one try block that swallows any Exception. A
 * failure therefore silently skips the later steps, and the coroutine still returns Unit.
 */
package app.binding;

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.firebase.FirebaseApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class FirebaseInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppClass app;

    public FirebaseInitializer(AppClass appClass, Continuation completion) {
        super(2, completion);
        this.app = appClass;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirebaseInitializer(app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FirebaseInitializer firebaseInitializer = (FirebaseInitializer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        firebaseInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(previousResult);

        try {
            FirebaseMessaging firebaseMessaging;
            // The instance is fetched while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance();
            }
            String packageName = this.app.getPackageName();
            // getClass acts only as a null check; a null instance throws here, and the catch below
            // swallows it.
            firebaseMessaging.getClass();

            firebaseMessaging.subscribeToTopic(packageName);

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // A missing Crashlytics component becomes an exception here, which also skips
            // initializeApp.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.setCrashlyticsCollectionEnabled(true);
            // Reached only when every earlier step succeeded.
            FirebaseApp.initializeApp(app);
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }
}

package app.ui.handlers;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity;

/**
 * Coroutine block taking a Boolean. When the Boolean is true, it reports RESULT_OK and closes the
 * premium screen. When false, it does nothing.
 */
public final class PremiumResultContinuation extends q6.i implements z6.p_2 {
    public boolean shouldFinish;
    public final PremiumActivity activity;

    public PremiumResultContinuation(PremiumActivity premiumActivity, o6.d_2 continuation2) {
        super(2, continuation2);
        this.activity = premiumActivity;
    }

    /**
     * Each call gets a fresh instance that holds its own flag, so concurrent runs do not share
     * shouldFinish.
     */
    @Override
    public final o6.d_2 create(Object obj, o6.d_2 continuation2) {
        PremiumResultContinuation premiumResultContinuation = new PremiumResultContinuation(this.activity, continuation2);
        premiumResultContinuation.shouldFinish = ((Boolean) obj).booleanValue();
        return premiumResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PremiumResultContinuation premiumResultContinuation = (PremiumResultContinuation) create(Boolean.valueOf(booleanValue), (o6.d_2) obj2);
        j6.w_2 unit = j6.w_2.a;
        premiumResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendCoroutine = p6.a_2.COROUTINE_SUSPENDED;
        X3.a_2.C(obj);
        if (this.shouldFinish) {
            // -1 is Activity.RESULT_OK. The caller sees success only when the flag was true.
            this.activity.setResult(-1);
            this.activity.finish();
        }
        return j6.w_2.a;
    }
}

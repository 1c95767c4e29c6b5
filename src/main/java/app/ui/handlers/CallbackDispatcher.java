package app.ui.handlers;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.OnBoardingActivity;

import app.location.map.AppPreferences;
import databinding.OnBoardingBinding;
import app.premium.AdType;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * kind 0: onboarding page indicator, kind 1: lifecycle update of the target,
 * kind 2: forwards every event to a list of callbacks.
 */
public final class CallbackDispatcher extends M0.i {

    /**
     * Chooses the branch for every callback. In c, any value other than 0 or 1 acts as kind 2. b
     * acts only for kind 2, and a acts only for kinds 1 and 2.
     */
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: OnBoardingActivity for 0, L0.e_2 for 1 and an ArrayList of
     * M0.i for 2. A mismatch throws ClassCastException on the first event.
     */
    public CallbackDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 2 dispatcher with an empty list (initial capacity 3). Other code adds the
     * callbacks to target.
     */
    public CallbackDispatcher() {
        super();
        this.kind = 2;
        this.target = new ArrayList(3);
    }

    @Override
    public final void c(int position) {
        switch (this.kind) {
            case 0: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                int i = OnBoardingActivity.DEFAULT_INDEX;
                kotlin.Lazy lazy = onBoardingActivity.bindingLazy();
                OnBoardingBinding binding = (OnBoardingBinding) lazy.getValue();
                // Exactly one dot gets the 2131231045 image. Position 0 marks the first dot, 1 the
                // second, and any other value the third.
                if (position != 0) {
                    if (position != 1) {
                        binding.firstDot.setImageResource(2131231076);
                        binding.secondDot.setImageResource(2131231076);
                        binding.thirdDot.setImageResource(2131231045);
                    } else {
                        binding.firstDot.setImageResource(2131231076);
                        binding.secondDot.setImageResource(2131231045);
                        binding.thirdDot.setImageResource(2131231076);
                    }
                } else {
                    binding.firstDot.setImageResource(2131231045);
                    binding.secondDot.setImageResource(2131231076);
                    binding.thirdDot.setImageResource(2131231076);
                }
                onBoardingActivity.updateNavigation(false);
                // Page 0 loads with "BOARDING_NATIVE_KEY" and every other page with the
                // refresh-language key. The last argument is false only at position 2.
                onBoardingActivity.loadNativeAd(
                        position == 0 ? "BOARDING_NATIVE_KEY" : "REFRESH_LANGUAGE_NATIVE_KEY",
                        AppPreferences.nativeAdSetting,
                        ((OnBoardingBinding) lazy.getValue()).adContainer,
                        true, AdType.SPLIT_BOTTOM_CTA, "Boarding_Screen", position != 2);
                break;
            }
            case 1: {
                ((L0.e_2) this.target).c(false);
                break;
            }
            default: {
                // The iterator is fail-fast. A callback that adds or removes entries during
                // dispatch usually triggers ConcurrentModificationException, which is rethrown as
                // IllegalStateException.
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((M0.i) it.next()).c(position);
                    }
                    break;
                } catch (ConcurrentModificationException e3) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e3);
                }
            }
        }
    }

    @Override
    public void b(int i, float f, int i2) {
        // Kinds 0 and 1 ignore this event.
        switch (this.kind) {
            case 2: {
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((M0.i) it.next()).b(i, f, i2);
                    }
                    break;
                } catch (ConcurrentModificationException e3) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e3);
                }
            }
        }
    }

    @Override
    public void a(int i) {
        // Kind 1 does the same update as in c, and kind 0 ignores this event.
        switch (this.kind) {
            case 1: {
                ((L0.e_2) this.target).c(false);
                break;
            }
            case 2: {
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((M0.i) it.next()).a(i);
                    }
                    break;
                } catch (ConcurrentModificationException e3) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e3);
                }
            }
        }
    }
}

/*
 * Adapts ViewPager2 page events to one of three uses picked by kind. These are updating the
 * onboarding dot indicator and native ad, asking a fragment lifecycle enforcer to update, or
 * fanning each event out to a list of callbacks in list order.
 */
package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.OnBoardingActivity;

import app.location.map.AppPreferences;
import databinding.OnBoardingBinding;
import app.premium.AdType;
import pager.FragmentMaxLifecycleEnforcer;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * kind 0: onboarding page indicator, kind 1: lifecycle update of the target,
 * kind 2: forwards every event to a list of callbacks.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    /**
     * Chooses the branch for every callback. In onPageSelected, any value other than 0 or 1 acts as
     * kind 2. onPageScrolled acts only for kind 2, and onPageScrollStateChanged acts only for kinds
     * 1 and 2.
     */
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: OnBoardingActivity for 0, FragmentMaxLifecycleEnforcer for 1
     * and an ArrayList of ViewPager2.OnPageChangeCallback for 2. A mismatch throws
     * ClassCastException on the first event.
     */
    public PageChangeCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 2 dispatcher over a new empty ArrayList with initial capacity 3. The list
     * grows past three as needed.
     */
    public PageChangeCallback() {
        super();
        this.kind = 2;
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                kotlin.Lazy lazy = onBoardingActivity.bindingLazy();
                // Kotlin's Lazy returns the same binding on every getValue, so both reads below
                // use one instance.
                OnBoardingBinding binding = (OnBoardingBinding) lazy.getValue();
                // The dot matching the position gets image 2131231045 and the other two get
                // 2131231076. Position 0 marks the first dot, 1 the second, and every other value,
                // e.g. 2 or 5, the third.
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
                // Navigation is updated with false on every selection, before the ad request.
                onBoardingActivity.updateNavigation(false);
                // Position 0 uses the boarding ad key and every other position the refresh key.
                // The last argument is true except at position 2: position 1 passes the refresh
                // key with true, and position 2 the refresh key with false.
                onBoardingActivity.loadNativeAd(
                        position == 0 ? "BOARDING_NATIVE_KEY" : "REFRESH_LANGUAGE_NATIVE_KEY",
                        AppPreferences.nativeAdSetting,
                        ((OnBoardingBinding) lazy.getValue()).adContainer,
                        true, AdType.SPLIT_BOTTOM_CTA, "Boarding_Screen", position != 2);
                break;
            }
            case 1: {
                ((FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
                break;
            }
            default: {
                try {
                    // ArrayList's iterator is fail-fast. A callback adding to or removing from
                    // this list during dispatch can make next() throw
                    // ConcurrentModificationException, which is rewrapped below as
                    // IllegalStateException with the original as cause.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 2: {
                try {
                    // Same fail-fast dispatch as onPageSelected, passing all three scroll values
                    // on unchanged.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Kind 1 does the same update as in onPageSelected, and kind 0 ignores this event.
        switch (this.kind) {
            case 1: {
                ((FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
                break;
            }
            case 2: {
                try {
                    // Same dispatch again; each callback gets the state value as received.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }
}

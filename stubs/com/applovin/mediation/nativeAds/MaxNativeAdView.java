// Stand-in for AppLovin MAX's native ad view and its click hook, named by app/ui/handlers/ActivityClickListener.java.
// AppLovin is not rebuilt here: a click reports nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void onAdClicked(MaxNativeAd ad, View view) {
    }
}

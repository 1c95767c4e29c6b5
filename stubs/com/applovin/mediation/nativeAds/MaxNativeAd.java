// Stand-in for AppLovin MAX's native ad, named by app/ui/handlers/ActivityClickListener.java. AppLovin is not rebuilt here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}

package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin MAX's native ad listener. */
public abstract class MaxNativeAdListener {
    public abstract void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad);

    public abstract void onNativeAdLoadFailed(String adUnitId, MaxError error);

    public abstract void onNativeAdClicked(MaxAd ad);
}

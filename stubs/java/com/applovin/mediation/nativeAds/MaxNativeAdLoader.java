package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Stand-in for AppLovin MAX's native ad loader; fills (a blank MaxNativeAdView) only through MaxAd.FILLED. */
public class MaxNativeAdLoader {
    final String adUnitId;
    final Context context;
    MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MaxAd.FILLED.contains(adUnitId)) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    /**
     * Does nothing here, unlike MAX, where destroy frees the native ad.
     */
    public void destroy(MaxAd ad) {
    }
}

package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AppLovin MAX's MaxAd, a loaded ad.
 * Test fill hook: MaxAd.FILLED holds the ad unit ids that fill; a load of any other id gets no
 * fill (the default), answered on the main looper. Tests clear it afterwards.
 */
public class MaxAd {
    public static final Set<String> FILLED = new HashSet<>();

    /** Answers a load of adUnitId later on the main looper: loaded, or failed for no fill. */
    public static void answer(String adUnitId, MaxAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (FILLED.contains(adUnitId)) {
                listener.onAdLoaded(new MaxAd());
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }
}

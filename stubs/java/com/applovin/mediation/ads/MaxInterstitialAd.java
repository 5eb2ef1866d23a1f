package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for AppLovin MAX's interstitial; fills only through MaxAd.FILLED. */
public class MaxInterstitialAd {
    final String adUnitId;
    MaxAdListener listener;

    /**
     * Ignores the activity here; MAX's interstitial uses it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd.answer(adUnitId, listener);
    }
}

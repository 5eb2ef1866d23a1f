package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Audience Network's InterstitialAd; fills only through Ad.FILLED. */
public class InterstitialAd implements Ad {
    final LoadConfig config;

    public InterstitialAd(Context context, String placementId) {
        config = new LoadConfig(this, placementId);
    }

    public LoadConfig buildLoadAdConfig() {
        return config;
    }

    public void loadAd(LoadConfig loadConfig) {
        loadConfig.load();
    }

    public boolean isAdLoaded() {
        return config.values != null;
    }

    public void setAdListener(InterstitialAdListener listener) {
        config.listener = listener;
    }

    /** Shows a loaded ad once: reports it displayed, its dismissal follows on the main looper. */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        config.values = null;
        ((InterstitialAdListener) config.listener).onInterstitialDisplayed(this);
        new Handler(Looper.getMainLooper()).post(
                () -> ((InterstitialAdListener) config.listener).onInterstitialDismissed(this));
        return true;
    }
}

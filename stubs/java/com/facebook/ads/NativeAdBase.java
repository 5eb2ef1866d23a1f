package com.facebook.ads;

/** Stand-in for Audience Network's NativeAdBase; fills only through Ad.FILLED. */
public abstract class NativeAdBase implements Ad {
    final LoadConfig config;

    NativeAdBase(String placementId) {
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

    /**
     * Always false; Audience Network's ads can become invalidated.
     */
    public boolean isAdInvalidated() {
        return false;
    }
}

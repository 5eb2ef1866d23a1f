package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's banner AdView; fills only through Ad.FILLED. */
public class AdView extends FrameLayout implements Ad {
    final LoadConfig config;

    /**
     * Ignores the size here; Audience Network sizes the banner by it.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        config = new LoadConfig(this, placementId);
    }

    public LoadConfig buildLoadAdConfig() {
        return config;
    }

    public void loadAd(LoadConfig loadConfig) {
        loadConfig.load();
    }
}

package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for Audience Network's NativeAd: a filled ad returns the texts the test put in Ad.FILLED. */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return config.values[0];
    }

    public String getAdBodyText() {
        return config.values[1];
    }

    public String getAdSocialContext() {
        return config.values[2];
    }

    public String getAdCallToAction() {
        return config.values[3];
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null && !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        return config.values[4];
    }

    /**
     * Both this and registerViewForInteraction do nothing; Audience Network tracks clicks and
     * impressions through them.
     */
    public void unregisterView() {
    }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
    }
}

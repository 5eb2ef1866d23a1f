package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** Stand-in for AppLovin MAX's banner view; fills only through MaxAd.FILLED. */
public class MaxAdView extends FrameLayout {
    final String adUnitId;
    MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AppLovin's loadAd, this sends no network request for an ad.
     */
    public void loadAd() {
        MaxAd.answer(adUnitId, listener);
    }
}

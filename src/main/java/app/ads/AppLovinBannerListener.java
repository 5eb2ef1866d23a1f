/*
 * Listens to an AppLovin MAX ad view and logs load success or failure under the BannerTAG tag;
 * every other event is ignored and no fallback starts from here.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError error) {
        Log.e("BannerTAG", "onAdLoadFailed: applovin");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.e("BannerTAG", "onAdLoaded: applovin ");
    }
}

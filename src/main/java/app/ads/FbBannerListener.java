/*
 * Handles Audience Network banner events and, on an error, walks a retry chain before handing over
 * to another network. The kind field is the step: a kind 0 error builds a new AdView with
 * AdConfig.fbBanner1 under a kind 1 listener, kind 1 does the same with fbBanner2 and a kind 2
 * listener, and any other kind stops retrying. Leaving the chain calls holder.loadGoogleBanner
 * when adType is not "G" (kinds 0 and 1 also need a non-empty admobBanner), otherwise
 * holder.loadApplovinBanner. A successful load is only logged.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import config.AdConfig;

public final class FbBannerListener implements AdListener {
    /**
     * Step in the retry chain; each retry creates the next listener with kind one higher.
     */
    public final int kind;
    public final BannerAdLoader holder;

    public FbBannerListener(BannerAdLoader holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Every kind logs the same message; the holder is not told of success.
        switch (kind) {
            case 0:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");

                break;
            case 1:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");

                break;
            default:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");

        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        switch (kind) {
            case 0:
                Log.e("BannerTAG", "onError: fb banner" + error);
                // An empty id skips this retry. Example: kind 0 with fbBanner1 empty, admobBanner
                // set and an adType other than "G" goes to loadGoogleBanner; with adType "G" it
                // goes to loadApplovinBanner.
                if (!AdConfig.fbBanner1.isEmpty()) {
                    String bannerIdFacebook = AdConfig.fbBanner1;
                    AdView adViewFacebook;
                    // BANNER_HEIGHT_50 asks for a banner 50 dp tall.
                    adViewFacebook = new AdView(holder.activity, bannerIdFacebook, AdSize.BANNER_HEIGHT_50);
                    RelativeLayout adContainer = (RelativeLayout) holder.adContainer;
                    adContainer.addView(adViewFacebook);
                    FbBannerListener facebookBannerLoaderCallback = new FbBannerListener(holder, 1);
                    AdView adView = adViewFacebook;
                    // The listener goes in through the load config, so it is in place before the
                    // load starts.
                    adView.loadAd(
                            adView.buildLoadAdConfig()
                                    .withAdListener(facebookBannerLoaderCallback)
                                    .build());
                } else if (!AdConfig.admobBanner.isEmpty() && !holder.adType.equals("G")) {
                    holder.loadGoogleBanner();
                } else {
                    holder.loadApplovinBanner();
                }
                break;
            case 1:
                Log.e("BannerTAG", "onError: fb banner" + error);
                if (!AdConfig.fbBanner2.isEmpty()) {
                    String bannerIdFacebook = AdConfig.fbBanner2;
                    AdView adViewFacebook;
                    adViewFacebook = new AdView(holder.activity, bannerIdFacebook, AdSize.BANNER_HEIGHT_50);
                    RelativeLayout adContainer = (RelativeLayout) holder.adContainer;
                    adContainer.addView(adViewFacebook);
                    // A kind 2 error lands in the default branch, which ends the retries.
                    FbBannerListener facebookBannerLoaderCallback = new FbBannerListener(holder, 2);
                    AdView adView = adViewFacebook;
                    adView.loadAd(
                            adView.buildLoadAdConfig()
                                    .withAdListener(facebookBannerLoaderCallback)
                                    .build());
                } else if (!AdConfig.admobBanner.isEmpty() && !holder.adType.equals("G")) {
                    holder.loadGoogleBanner();
                } else {
                    holder.loadApplovinBanner();
                }
                break;
            default:
                Log.e("BannerTAG", "onError: fb banner" + error);
                // Past the retries, admobBanner is not checked before loadGoogleBanner is called.
                if (!holder.adType.equals("G")) {
                    holder.loadGoogleBanner();
                } else {
                    holder.loadApplovinBanner();
                }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}

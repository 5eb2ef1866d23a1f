/*
 * Handles load events of the holder's mobileads Banner and, when a load fails, walks a retry chain
 * before handing over to another network. The kind field is the step: a kind 0 failure loads a new
 * banner with AdConfig.admobBanner1 under a kind 1 listener, kind 1 does the same with
 * admobBanner2 and a kind 2 listener, and any other kind stops retrying. Each retry replaces
 * holder.bannerView and the views in holder.adContainer, state this listener shares with its
 * BannerAdLoader. Leaving the chain calls holder.loadFacebookBanner when adType is "G" (kinds 0
 * and 1 also need a non-empty fbBanner), otherwise holder.loadApplovinBanner.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import config.AdConfig;
import mobileads.Banner;
import mobileads.BannerEvents;
import mobileads.BannerSize;
import mobileads.LoadFailure;
import mobileads.Request;
import mobileads.RequestBuilder;

public final class AdMobBannerListener extends BannerEvents {

    /**
     * Step in the retry chain; each retry creates the next listener with kind one higher.
     */
    public final int kind;
    public final BannerAdLoader holder;

    public AdMobBannerListener(BannerAdLoader holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        switch (kind) {
            case 0:
                Log.e("BannerTAG", "onAdFailedToLoad: google");

                // An empty unit id skips this retry. Example: kind 0 with admobBanner1 empty and
                // adType "G" goes to loadFacebookBanner when fbBanner is set, and to
                // loadApplovinBanner when it is empty.
                if (!AdConfig.admobBanner1.isEmpty()) {
                    RelativeLayout adContainer = (RelativeLayout) holder.adContainer;
                    // Removing the failed banner first leaves only the new one in the container.
                    adContainer.removeAllViews();
                    holder.bannerView = new Banner(holder.activity);

                    holder.bannerView.setAdSize(BannerSize.STANDARD);

                    holder.bannerView.setAdUnitId(AdConfig.admobBanner1);

                    adContainer.addView(holder.bannerView);


                    Request adRequest = new Request(new RequestBuilder());

                    holder.bannerView.load(adRequest);

                    // The kind 1 listener makes the next failure try admobBanner2.
                    AdMobBannerListener googleBannerLoaderCallback = new AdMobBannerListener(holder, 1);

                    holder.bannerView.setAdListener(googleBannerLoaderCallback);

                } else if (holder.adType.equals("G") && !AdConfig.fbBanner.isEmpty()) {
                    holder.loadFacebookBanner();
                } else {

                    holder.loadApplovinBanner();
                }
                break;
            case 1:
                Log.e("BannerTAG", "onAdFailedToLoad: google");

                if (!AdConfig.admobBanner2.isEmpty()) {
                    RelativeLayout adContainer = (RelativeLayout) holder.adContainer;
                    adContainer.removeAllViews();
                    holder.bannerView = new Banner(holder.activity);

                    holder.bannerView.setAdSize(BannerSize.STANDARD);

                    holder.bannerView.setAdUnitId(AdConfig.admobBanner2);

                    adContainer.addView(holder.bannerView);


                    Request adRequest = new Request(new RequestBuilder());

                    holder.bannerView.load(adRequest);

                    // A kind 2 failure lands in the default branch, which ends the retries.
                    AdMobBannerListener googleBannerLoaderCallback = new AdMobBannerListener(holder, 2);
                    holder.bannerView.setAdListener(googleBannerLoaderCallback);

                } else if (holder.adType.equals("G") && !AdConfig.fbBanner.isEmpty()) {
                    holder.loadFacebookBanner();
                } else {
                    holder.loadApplovinBanner();
                }
                break;
            default:
                Log.e("BannerTAG", "onAdFailedToLoad: google");

                // Past the retries, fbBanner is not checked before loadFacebookBanner is called.
                if (holder.adType.equals("G")) {
                    holder.loadFacebookBanner();
                } else {
                    holder.loadApplovinBanner();
                }

        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        // Every kind logs the same message; success changes no state here.
        switch (kind) {

            case 0:
                Log.e("BannerTAG", "onAdLoaded: google ");

                break;
            case 1:
                Log.e("BannerTAG", "onAdLoaded: google ");

                break;
            default:
                Log.e("BannerTAG", "onAdLoaded: google ");
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }
}

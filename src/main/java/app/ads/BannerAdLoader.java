/*
 * Places one banner ad in the activity's RelativeLayout container and picks Google, Facebook or
 * AppLovin from the static AdConfig values. The constructor chooses the first network from
 * AdConfig.showAds. Each loader falls through to another network when its unit id is empty. Google
 * and Facebook hand off to each other at most once, because both handoff conditions test adType:
 * from a "G" start, Facebook may follow Google but never leads back to it, and the reverse holds
 * for any other start. AppLovin is the last step of every chain.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.GalteZo.With.BeautifulGirls.Activity.SplashActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdSize;
import config.AdConfig;

public final class BannerAdLoader {
    public final Activity activity;
    public final View adContainer;
    public admob.BannerAdView bannerView;
    public String adType = "";

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
        // Each of the three loaders casts this view to RelativeLayout, so the layout must supply a
        // RelativeLayout with this id or the casts throw ClassCastException.
        this.adContainer = activity.findViewById(R.id.adMobView11);

        // adType is read once here, and the fallback tests in the loaders compare against this
        // snapshot rather than reading AdConfig again.
        this.adType = AdConfig.showAds;
        if (adType.equals("G")) {
            loadGoogleBanner();
        } else {
            loadFacebookBanner();
        }
    }

    public final void loadApplovinBanner() {
        Context mContext = activity;
        Log.e("BannerTAG", "applovinBannerAd ");
        // With AdConfig.link1 empty the AppLovin step does nothing, so if every id is blank no
        // banner is added.
        if (!AdConfig.link1.equals("")) {
            try {
                MaxAdView maxAdView = new MaxAdView(SplashActivity_GlobleGirl.applovinFirstId, mContext);
                maxAdView.setListener(new AppLovinBannerListener());
                // The banner's height comes from a dimension resource, and its width fills the
                // container.
                int adHeight = mContext.getResources().getDimensionPixelSize(R.dimen._45sdp);
                maxAdView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                maxAdView.setBackgroundColor(Color.WHITE);
                ((RelativeLayout) adContainer).addView(maxAdView);
                maxAdView.loadAd();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadFacebookBanner() {
        if (!AdConfig.fbBanner.isEmpty()) {
            com.facebook.ads.AdView fbad = new com.facebook.ads.AdView(activity, AdConfig.fbBanner,
                    AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) adContainer).addView(fbad);
            com.facebook.ads.AdListener adListener = new FbBannerListener(this, 0);
            fbad.loadAd(fbad.buildLoadAdConfig().withAdListener(adListener).build());
        } else if (!AdConfig.admobBanner.isEmpty() && !adType.equals("G")) {
            loadGoogleBanner();
        } else {
            loadApplovinBanner();
        }
    }

    public final void loadGoogleBanner() {
        if (!AdConfig.admobBanner.isEmpty()) {
            RelativeLayout adContainerView = (RelativeLayout) adContainer;
            // Only this path clears the container first, so any views already in it are dropped
            // before the Google banner is added.
            adContainerView.removeAllViews();
            admob.BannerAdView adView = new admob.BannerAdView(activity);
            bannerView = adView;

            adView.setAdSize(admob.BannerAdSize.BANNER);
            adView.setAdUnitId(AdConfig.admobBanner);

            adContainerView.addView(bannerView);

            admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());
            adView.loadAd(adRequest);
            AdMobBannerListener adListener = new AdMobBannerListener(this, 0);
            bannerView.setAdListener(adListener);
        } else if (!AdConfig.fbBanner.isEmpty() && adType.equals("G")) {
            loadFacebookBanner();
        } else {
            loadApplovinBanner();
        }
    }
}

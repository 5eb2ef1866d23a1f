/*
 * Handles Google interstitial load results for ConnectInterstitialAdManager in the same way the
 * Facebook listener does. On failure the variant's field on the manager is cleared and the next
 * unit is requested: variant 0 loads admobInter1 with a variant-1 callback, and variant 1 loads
 * admobInter2 with variant 2. When the next id is empty, or the third unit fails, Facebook is
 * tried only if the chain began with "G", and AppLovin otherwise. On success the ad is stored in
 * the matching manager field, where launchIntent finds it.
 */
package app.ads;

import android.util.Log;

import config.AdConfig;

public final class ConnectGoogleInterstitialCallback extends loading.LoadCallback {
    // 0 = first, 1 = second, 2 = third Google interstitial in the fallback chain
    public final int variant;
    public final ConnectInterstitialAdManager manager;

    public ConnectGoogleInterstitialCallback(ConnectInterstitialAdManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void onLoadFailed(admob.AdLoadError adError) {
        // Handle the error
        String message = adError.message;
        switch (variant) {
            case 0:
                Log.i("ContentValues", message);
                Log.e("Int ADS Check:  ", "google Inter Ads error");
                // launchIntent treats any non-null Google field as ready to show, so a unit that
                // failed must leave its field null.
                manager.googleAd = null;
                if (!AdConfig.admobInter1.isEmpty()) {
                    admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());
                    interstitial.AdmobInterstitial.load(
                            manager.activity, AdConfig.admobInter1, adRequest,
                            new ConnectGoogleInterstitialCallback(manager, 1));

                } else if (!AdConfig.fbInter.isEmpty() && manager.lastAdType.equals("G")) {
                    manager.loadFacebookInterstitial();

                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            case 1:
                Log.i("ContentValues", message);
                Log.e("Int ADS Check:  ", "google Inter 1 Ads error");
                manager.googleAdSecondary = null;
                if (!AdConfig.admobInter2.isEmpty()) {
                    admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());
                    interstitial.AdmobInterstitial.load(
                            manager.activity, AdConfig.admobInter2, adRequest,
                            new ConnectGoogleInterstitialCallback(manager, 2));

                } else if (!AdConfig.fbInter.isEmpty() && manager.lastAdType.equals("G")) {
                    manager.loadFacebookInterstitial();

                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            default:
                Log.i("ContentValues", message);
                Log.e("Int ADS Check:  ", "google Inter 2 Ads error");
                manager.googleAdTertiary = null;
                // admobInter is not checked here. If fbInter is empty, loadFacebookInterstitial
                // sees lastAdType "G" and goes on to AppLovin.
                if (manager.lastAdType.equals("G")) {
                    manager.loadFacebookInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
        }
    }

    /**
     * Each variant stores the ad in its own manager field and attaches a content callback built
     * with its own code: 1, 2 and 3 for variant 0, variant 1 and any other value.
     */
    public final void handleAdLoaded(interstitial.AdmobInterstitial interstitialAd) {
        // The mInterstitialAd reference will be null until
        // an ad is loaded.
        switch (variant) {
            case 0:
                manager.googleAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ", "google inter onAdLoaded: ");
                manager.googleAd.setContentCallback(new FullScreenAdCallback(this, 1));
                return;
            case 1:
                manager.googleAdSecondary = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ", "google int 1 onAdLoaded: ");
                manager.googleAdSecondary.setContentCallback(new FullScreenAdCallback(this, 2));
                return;
            default:
                manager.googleAdTertiary = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ", "google int 2 onAdLoaded: ");
                manager.googleAdTertiary.setContentCallback(new FullScreenAdCallback(this, 3));
        }
    }

    @Override
    public final void onLoaded(Object interstitialAd) {
        // The loader hands over the ad as Object, so it is cast here; a value of any other type
        // would throw ClassCastException.
        handleAdLoaded((interstitial.AdmobInterstitial) interstitialAd);
    }

}

/*
 * Handles Google interstitial load results for AdInterstitialLoader, with the same chain as the
 * connect-side callback. A failure clears the variant's field and requests admobInter1 or
 * admobInter2 with the next variant. When no further id exists, or the third unit fails, Facebook
 * runs if adType is "G", and AppLovin otherwise. A success stores the ad in admobInterstitial,
 * admobInterstitialSecond or admobInterstitialThird and attaches a content callback to it.
 */
package app.ads;

import android.util.Log;

import config.AdConfig;

public final class SplashGoogleInterstitialCallback extends loading.LoadCallback {
    // 0 = first, 1 = second, 2 = third Google interstitial in the fallback chain
    public final int variant;
    public final AdInterstitialLoader manager;

    public SplashGoogleInterstitialCallback(AdInterstitialLoader manager, int variant) {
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
                // Each variant clears on failure the same field it fills on success: 0 uses
                // admobInterstitial, 1 uses admobInterstitialSecond, anything else uses
                // admobInterstitialThird.
                manager.admobInterstitial = null;
                if (!AdConfig.admobInter1.isEmpty()) {
                    admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());
                    interstitial.AdmobInterstitial.load(manager.activity, AdConfig.admobInter1, adRequest,
                            new SplashGoogleInterstitialCallback(manager, 1));

                } else if (!AdConfig.fbInter.isEmpty() && manager.adType.equals("G")) {
                    manager.loadFacebookInterstitial();

                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            case 1:
                Log.i("ContentValues", message);
                Log.e("Int ADS Check:  ", "google Inter 1 Ads error");
                manager.admobInterstitialSecond = null;
                if (!AdConfig.admobInter2.isEmpty()) {
                    admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());
                    interstitial.AdmobInterstitial.load(manager.activity, AdConfig.admobInter2, adRequest,
                            new SplashGoogleInterstitialCallback(manager, 2));

                } else if (!AdConfig.fbInter.isEmpty() && manager.adType.equals("G")) {
                    manager.loadFacebookInterstitial();

                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            default:
                Log.i("ContentValues", message);
                Log.e("Int ADS Check:  ", "google Inter 2 Ads error");
                manager.admobInterstitialThird = null;
                // Unlike variants 0 and 1, this branch does not check fbInter before calling
                // loadFacebookInterstitial.
                if (manager.adType.equals("G")) {
                    manager.loadFacebookInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
        }
    }

    /**
     * Each variant stores the ad in the same field its failure branch clears and attaches a
     * content callback with its own code, 4, 5 or 6, which differs from the 1 to 3 used by the
     * connect-side callback.
     */
    public final void handleAdLoaded(interstitial.AdmobInterstitial interstitialAd) {
        // The mInterstitialAd reference will be null until
        // an ad is loaded.
        switch (variant) {
            case 0:
                manager.admobInterstitial = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ", "google inter onAdLoaded: ");
                manager.admobInterstitial.setContentCallback(new FullScreenAdCallback(this, 4));
                return;
            case 1:
                manager.admobInterstitialSecond = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ", "google int 1 onAdLoaded: ");
                manager.admobInterstitialSecond.setContentCallback(new FullScreenAdCallback(this, 5));
                return;
            default:
                manager.admobInterstitialThird = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ", "google int 2 onAdLoaded: ");
                manager.admobInterstitialThird.setContentCallback(new FullScreenAdCallback(this, 6));
        }
    }

    @Override
    public final void onLoaded(Object interstitialAd) {
        // The ad arrives as Object and is cast here; a value of any other type would throw
        // ClassCastException.
        handleAdLoaded((interstitial.AdmobInterstitial) interstitialAd);
    }

}

/*
 * Receives Facebook interstitial callbacks for AdInterstitialLoader and uses the same three-step
 * fallback as the connect listener. If variant 0 fails, fbInter1 is loaded into
 * fbInterstitialSecond with a variant-1 listener; if variant 1 fails, fbInter2 is loaded into
 * fbInterstitialThird with variant 2. When the next id is empty, or the third unit has failed, the
 * loader's AdMob or AppLovin method runs, chosen by its adType. Dismissal starts the loader's
 * stored intent, if one is set.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import config.AdConfig;

public final class SplashFbInterstitialListener implements InterstitialAdListener {
    // 0 = first, 1 = second, 2 = third Facebook interstitial in the fallback chain
    public final int variant;
    public final AdInterstitialLoader manager;

    public SplashFbInterstitialListener(AdInterstitialLoader manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        switch (variant) {
            case 0:
                Log.e("Int ADS Check:  ", "FB Inter Ads Dismiss");
                break;
            case 1:
                Log.e("Int ADS Check:  ", "FB Inter 1 Ads Dismiss");
                break;
            default:
                Log.e("Int ADS Check:  ", "FB Inter 2 Ads Dismiss");
                break;
        }

        // Unlike the connect listener, this starts the intent but does not call finish on the
        // activity.
        if (manager.intent != null) {
            manager.activity.startActivity(manager.intent);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        switch (variant) {
            case 0:
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                Log.e("Int ADS Check:  ", "FB Inter Ads error");
                if (!AdConfig.fbInter1.isEmpty()) {
                    manager.fbInterstitialSecond = new InterstitialAd(manager.activity, AdConfig.fbInter1);

                    InterstitialAdListener interstitialAdListener = new SplashFbInterstitialListener(manager, 1);
                    manager.fbInterstitialSecond.loadAd(manager.fbInterstitialSecond.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (!AdConfig.admobInter.isEmpty() && !manager.adType.equals("G")) {
                    manager.loadAdmobInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            case 1:
                Log.e("Int ADS Check:  ", "FB 1 Inter Ads error");
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (!AdConfig.fbInter2.isEmpty()) {
                    manager.fbInterstitialThird = new InterstitialAd(manager.activity, AdConfig.fbInter2);

                    InterstitialAdListener interstitialAdListener = new SplashFbInterstitialListener(manager, 2);
                    manager.fbInterstitialThird.loadAd(manager.fbInterstitialThird.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (!AdConfig.admobInter.isEmpty() && !manager.adType.equals("G")) {
                    manager.loadAdmobInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            // Variant 2 and any higher value land here. No Facebook unit remains, and
            // loadAdmobInterstitial is called without admobInter being checked here.
            default:
                Log.e("Int ADS Check:  ", "FB Inter 2 Ads error");
                if (!manager.adType.equals("G")) {
                    manager.loadAdmobInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
                // The error is logged only after the next load has already been started.
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
        // Nothing is shown from here, and a variant-2 load produces no log line.
        if (variant == 0) {
            Log.e("Int ADS Check: ", "fb inter onAdLoaded: ");
        } else if (variant == 1) {
            Log.e("Int ADS Check:  ", "fb inter 1 onAdLoaded: ");
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}

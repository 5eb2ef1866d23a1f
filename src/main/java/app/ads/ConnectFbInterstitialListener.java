/*
 * Receives Facebook interstitial callbacks for ConnectInterstitialAdManager and moves its fallback
 * chain forward. The variant tells which unit this listener watches. If variant 0 fails, fbInter1
 * is loaded into fbAdSecondary with a variant-1 listener; if variant 1 fails, fbInter2 is loaded
 * into fbAdTertiary with variant 2. When the next Facebook id is empty, or the third unit fails,
 * control passes to the manager's Google or AppLovin loader, chosen by lastAdType. Dismissing any
 * variant opens the manager's stored intent and finishes the activity.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import config.AdConfig;

public final class ConnectFbInterstitialListener implements InterstitialAdListener {
    // 0 = first, 1 = second, 2 = third Facebook interstitial in the fallback chain
    public final int variant;
    public final ConnectInterstitialAdManager manager;

    public ConnectFbInterstitialListener(ConnectInterstitialAdManager manager, int variant) {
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
        // The switch only chooses a log message; every variant then shares the navigation below.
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

        // If no intent has been stored yet, as before launchIntent runs, dismissal leaves the
        // activity where it is.
        if (manager.nextIntent != null) {
            manager.activity.startActivity(manager.nextIntent);
            manager.activity.finish();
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
                    manager.fbAdSecondary = new InterstitialAd(manager.activity, AdConfig.fbInter1);

                    InterstitialAdListener interstitialAdListener = new ConnectFbInterstitialListener(manager, 1);
                    manager.fbAdSecondary.loadAd(manager.fbAdSecondary.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (!AdConfig.admobInter.isEmpty() && !manager.lastAdType.equals("G")) {
                    manager.loadGoogleInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            case 1:
                Log.e("Int ADS Check:  ", "FB 1 Inter Ads error");
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (!AdConfig.fbInter2.isEmpty()) {
                    manager.fbAdTertiary = new InterstitialAd(manager.activity, AdConfig.fbInter2);

                    InterstitialAdListener interstitialAdListener = new ConnectFbInterstitialListener(manager, 2);
                    manager.fbAdTertiary.loadAd(manager.fbAdTertiary.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (!AdConfig.admobInter.isEmpty() && !manager.lastAdType.equals("G")) {
                    manager.loadGoogleInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
                return;
            // Variant 2 and any higher value land here. No Facebook unit is left, so the choice
            // rests only on lastAdType, and admobInter is not checked.
            default:
                Log.e("Int ADS Check:  ", "FB Inter 2 Ads error");
                // When lastAdType is anything but "G", loadGoogleInterstitial runs, and it goes on
                // to AppLovin itself if admobInter is empty.
                if (!manager.lastAdType.equals("G")) {
                    manager.loadGoogleInterstitial();
                } else {
                    manager.loadApplovinInterstitial();
                }
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
        // Loading only logs; launchIntent later shows the ad after checking isAdLoaded on each
        // Facebook field, and variant 2 loads log nothing.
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

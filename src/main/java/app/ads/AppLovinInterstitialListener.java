package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin interstitial listener of the two managers: kind 0 ConnectInterstitialAdManager, 1
 * AdInterstitialLoader. It logs; when the ad hides it starts the stored intent, and the connect
 * one also finishes its screen, as their Facebook listeners do.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final Object manager;
    public final int kind;

    public AppLovinInterstitialListener(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("Int ADS Check:  ", "applovin inter onAdLoaded: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("Int ADS Check:  ", "applovin inter Ads error");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.e("Int ADS Check:  ", "applovin inter Ads Dismiss");
        if (kind == 0) {
            ConnectInterstitialAdManager connect = (ConnectInterstitialAdManager) manager;
            if (connect.nextIntent != null) {
                connect.activity.startActivity(connect.nextIntent);
                connect.activity.finish();
            }
        } else {
            AdInterstitialLoader loader = (AdInterstitialLoader) manager;
            if (loader.intent != null) {
                loader.activity.startActivity(loader.intent);
            }
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}

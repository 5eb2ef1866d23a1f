/*
 * Preloads one interstitial for the connect activity and shows it on the way to the next screen,
 * gated by a shared counter in AdConfigStore. The constructor starts the chain only when
 * adShowCounter equals adShowThreshold, beginning with Google or Facebook according to
 * AdConfig.showAds. The listener and callback classes then fill the Google, Facebook or AppLovin
 * fields as units load or fail. launchIntent is called afterwards. At the threshold it waits two
 * seconds behind a dialog and shows the first loaded ad, whose dismissal opens the stored intent.
 * Below the threshold it navigates at once and advances the counter.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.GalteZo.With.BeautifulGirls.Activity.ConnectActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.SplashActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import config.AdConfig;

public final class ConnectInterstitialAdManager {

    public final Activity activity;
    /**
     * The Facebook dismissal listener reads this field to navigate, so it has to be set before an
     * ad can be dismissed; launchIntent stores it before scheduling anything.
     */
    public Intent nextIntent;
    public Dialog loadingDialog;
    public InterstitialAd fbAdPrimary;
    public InterstitialAd fbAdSecondary;
    public InterstitialAd fbAdTertiary;

    public MaxInterstitialAd applovinAd;
    public interstitial.AdmobInterstitial googleAd;
    public interstitial.AdmobInterstitial googleAdSecondary;
    public interstitial.AdmobInterstitial googleAdTertiary;

    /**
     * Stays empty when the counter is off the threshold at construction, and in that case no load
     * chain has started.
     */
    public String lastAdType = "";

    public ConnectInterstitialAdManager(ConnectActivity_GlobleGirl activity) {
        this.activity = activity;
        // Example: with threshold 2 and counter 0, the first two launchIntent calls navigate
        // directly and raise the counter to 2. launchIntent does not increment at the threshold,
        // so from then on each new manager loads an ad.
        if (AdConfigStore.adShowCounter == AdConfigStore.adShowThreshold) {
            lastAdType = AdConfig.showAds;
            if (lastAdType.equals("G")) {
                loadGoogleInterstitial();
            } else {
                loadFacebookInterstitial();
            }
        }
    }

    public final void launchIntent(Intent nextIntent) {
        // The flag is added to the caller's own intent object before that object is stored.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.nextIntent = nextIntent;

        if (AdConfigStore.adShowCounter == AdConfigStore.adShowThreshold) {
            loadingDialog = new Dialog(activity);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = activity.getLayoutInflater().inflate(R.layout.dialod_adss_globlegirl, null);
            Rect displayRectangle = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            loadingDialog.setContentView(view);
            // The dialog cannot be cancelled, so the user waits the full 2000 ms. Then the ad that
            // loaded is shown and its dismissal listener opens the next screen; with none loaded,
            // the next screen opens at once.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            Handler handler = new Handler();
            // The 2000 ms delay gives the chains started in the constructor time to load; an ad
            // that finishes after this point is not shown by this call.
            handler.postDelayed(() -> {
                loadingDialog.dismiss();
                // Google fields are checked before Facebook ones. A non-null Google field counts
                // as loaded, while a Facebook ad must also report isAdLoaded. applovinAd is not
                // consulted.
                if (googleAd != null) {
                    googleAd.show(activity);
                } else if (googleAdSecondary != null) {
                    googleAdSecondary.show(activity);
                } else if (googleAdTertiary != null) {
                    googleAdTertiary.show(activity);
                } else if (fbAdPrimary != null && fbAdPrimary.isAdLoaded()) {
                    fbAdPrimary.show();
                } else if (fbAdSecondary != null && fbAdSecondary.isAdLoaded()) {
                    fbAdSecondary.show();
                } else if (fbAdTertiary != null && fbAdTertiary.isAdLoaded()) {
                    fbAdTertiary.show();
                } else {
                    // With nothing to show, the screen changes directly, and the counter stays as
                    // it is on this path as well.
                    activity.startActivity(nextIntent);
                    activity.finish();
                }
            }, 2000);

        } else {
            activity.startActivity(nextIntent);
            activity.finish();
            AdConfigStore.adShowCounter++;
        }
    }

    public final void loadApplovinInterstitial() {
        Log.e("Int ADS Check:  ", "applovinIntLoad: ");
        // Uses the same threshold check as the constructor, so a fallback that reaches AppLovin
        // after the counter has changed loads nothing.
        if (AdConfigStore.adShowCounter == AdConfigStore.adShowThreshold) {
            if (!AdConfig.link1.equals("")) {
                try {
                    applovinAd = new MaxInterstitialAd(SplashActivity_GlobleGirl.applovinInterstitialId, activity);
                    applovinAd.setListener(new AppLovinInterstitialListener(this, 0));
                    applovinAd.loadAd();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void loadGoogleInterstitial() {
        if (!AdConfig.admobInter.isEmpty()) {
            admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());

            interstitial.AdmobInterstitial.load(
                    activity,
                    AdConfig.admobInter,
                    adRequest,
                    new ConnectGoogleInterstitialCallback(this, 0));

        } else if (!AdConfig.fbInter.isEmpty() && lastAdType.equals("G")) {
            // Facebook serves as a fallback only when the chain began with Google; otherwise, with
            // admobInter empty, AppLovin is loaded.
            loadFacebookInterstitial();
        } else {
            loadApplovinInterstitial();
        }
    }

    public final void loadFacebookInterstitial() {
        if (!AdConfig.fbInter.isEmpty()) {
            fbAdPrimary = new com.facebook.ads.InterstitialAd(activity, AdConfig.fbInter);
            InterstitialAdListener interstitialAdListener = new ConnectFbInterstitialListener(this, 0);
            fbAdPrimary.loadAd(fbAdPrimary.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else if (!AdConfig.admobInter.isEmpty() && !lastAdType.equals("G")) {
            loadGoogleInterstitial();
        } else {
            loadApplovinInterstitial();
        }
    }
}

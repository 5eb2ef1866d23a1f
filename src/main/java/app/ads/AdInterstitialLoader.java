/*
 * Loads one interstitial ad when constructed and shows it later in launchIntent before starting a
 * given activity. Ads are handled only while AdConfigStore.adShowCounter equals adShowThreshold.
 * Otherwise nothing is loaded and launchIntent starts the activity at once. launchIntent adds one
 * to the counter each time it starts the target activity. AdConfig.showAds sets the order: "G"
 * tries AdMob, then Facebook, then AppLovin, and any other value tries Facebook, then AdMob, then
 * AppLovin. The load methods pass this loader to their listeners, and launchIntent reads adType
 * and the ad fields.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.GalteZo.With.BeautifulGirls.Activity.SplashActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class AdInterstitialLoader {
    public final Activity activity;
    public Dialog dialog;
    public Intent intent;
    /**
     * Stays empty unless the constructor copies AdConfig.showAds into it. Both the load fallbacks
     * and launchIntent compare it with "G" to pick the network order.
     */
    public String adType = "";
    /**
     * launchIntent shows fbInterstitial or admobInterstitial. An AdMob ad counts as ready when the
     * field is non-null, but a Facebook ad must also report isAdLoaded.
     */
    public InterstitialAd fbInterstitial;
    public InterstitialAd fbInterstitialSecond;
    public InterstitialAd fbInterstitialThird;
    public interstitial.AdmobInterstitialAd admobInterstitial;
    public interstitial.AdmobInterstitialAd admobInterstitialSecond;
    public interstitial.AdmobInterstitialAd admobInterstitialThird;
    public MaxInterstitialAd applovinAd;

    public AdInterstitialLoader(Activity activity) {
        this.activity = activity;
        // With unequal counters nothing is loaded here, which matches launchIntent skipping the
        // dialog and the ad in the same case.
        if (AdConfigStore.adShowCounter == AdConfigStore.adShowThreshold) {
            adType = config.AdConfig.showAds;
            if (adType.equals("G")){
                loadAdmobInterstitial();
            }else {
                loadFacebookInterstitial();
            }
        }
    }


    // Load Facebook interstitial
    public final void loadFacebookInterstitial() {
        // Empty ids count as not configured. With a non-"G" adType this falls back to AdMob and
        // then AppLovin; with "G" the AdMob step is skipped. Example: showAds "F", fbInter "" and
        // a set admobInter load AdMob instead.
        if (!config.AdConfig.fbInter.isEmpty()) {
            fbInterstitial = new InterstitialAd(activity, config.AdConfig.fbInter);
            fbInterstitial.loadAd(
                    fbInterstitial.buildLoadAdConfig().withAdListener(new SplashFbInterstitialListener(this, 0)).build());
        } else if (!config.AdConfig.admobInter.isEmpty() && !adType.equals("G")) {
            loadAdmobInterstitial(); // Call loadAdmobInterstitial directly
        } else {
            loadApplovinInterstitial();
        }
    }

    // Load AppLovin interstitial
    public final void loadApplovinInterstitial() {
        Log.e("Int ADS Check:  ", "applovinIntLoad: ");
        // Repeats the counter test from the constructor. link1 must be non-empty because
        // AdConfigCallback derives the AppLovin ids from it. The interstitial id is its second "-"
        // part, so "a-b-c" uses "b".
        if (AdConfigStore.adShowCounter == AdConfigStore.adShowThreshold) {
            if (!config.AdConfig.link1.equals("")) {
                try {
                    applovinAd = new MaxInterstitialAd(SplashActivity_GlobleGirl.applovinInterstitialId, activity);
                    applovinAd.setListener(new AppLovinInterstitialListener(AdInterstitialLoader.this,1));
                    applovinAd.loadAd();

                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Load AdMob interstitial
    public final void loadAdmobInterstitial() {
        // With "G" this is the first step and falls back to Facebook, then AppLovin. When reached
        // from loadFacebookInterstitial with a non-"G" adType, the Facebook step is skipped, so an
        // empty admobInter goes straight to AppLovin.
        if (!config.AdConfig.admobInter.isEmpty()) {
            admob.AdLoadRequest adRequest = new admob.AdLoadRequest(new admob.AdLoadRequestBuilder());
            interstitial.AdmobInterstitial.load(activity, config.AdConfig.admobInter, adRequest,
                    new SplashGoogleInterstitialCallback(this, 0));
        } else if (!config.AdConfig.fbInter.isEmpty() && adType.equals("G")) {
            loadFacebookInterstitial();
        } else {
            loadApplovinInterstitial();
        }
    }

    // Launch an intent while handling interstitial ads
    public final void launchIntent(Intent intent) {
        // The flag is added before either branch, so the target activity is started with it
        // whether or not an ad is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.intent = intent;
        // Example: counter and threshold both start at 2, so the first call shows the dialog and
        // ad and leaves the counter at 3 once the activity starts. Later calls take the else
        // branch and only raise the counter further unless it is set back to 2.
        if (AdConfigStore.adShowCounter == AdConfigStore.adShowThreshold) {

            // The dialog covers the two-second wait before the ad. It is dismissed at the end of
            // the delayed task, right after the ad's show call, not when the ad closes.
            dialog = new Dialog(activity);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent); // Make the background transparent
            // Inflate the dialog layout
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialod_adss_globlegirl, null);
            Rect contentView = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(contentView);

            // Use the dialogView here, set it as the content view
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false); // Prevent dismissing by touching outside
            dialog.setCancelable(false); // Prevent dismissing, including when using the back button
            dialog.show();


            // A no-argument Handler posts to the looper of the calling thread, so launchIntent
            // needs a thread with a looper, normally the main thread where the dialog and
            // startActivity run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Show the configured interstitial, then start the intent once it is dismissed
                    if (adType.equals("G")) {
                        // Each path raises the counter and starts the intent, either at once when
                        // no ad is ready or from the ad's callback once it closes.
                        if (!config.AdConfig.admobInter.isEmpty()) {
                            // For AdMob only null is checked. The content callback is set after
                            // show and starts the intent when the ad is dismissed.
                            if (admobInterstitial != null) {
                                admobInterstitial.show(activity);
                                admobInterstitial.setContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        AdConfigStore.adShowCounter++;
                                        activity.startActivity(intent);
                                    }
                                });
                            }else {
                                AdConfigStore.adShowCounter++;
                                activity.startActivity(intent);
                            }
                        } else if (!config.AdConfig.fbInter.isEmpty()) {
                            // The listener set here treats both dismissal and an error the same
                            // way: it counts the launch and starts the intent.
                            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                                fbInterstitial.show();
                                fbInterstitial.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        AdConfigStore.adShowCounter++;
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        AdConfigStore.adShowCounter++;
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                });
                            }else {
                                // No Facebook ad is loaded, so skip the ad and continue at once.
                                AdConfigStore.adShowCounter++;
                                activity.startActivity(intent);
                            }
                        }else {
                            AdConfigStore.adShowCounter++;
                            activity.startActivity(intent);
                        }
                    } else {
                        // Non-"G" values reverse the order: Facebook first, then AdMob, then
                        // straight to the activity.
                        if (!config.AdConfig.fbInter.isEmpty()) {
                            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                                fbInterstitial.show();
                                fbInterstitial.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        AdConfigStore.adShowCounter++;
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        AdConfigStore.adShowCounter++;
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                });
                            }else {
                                // No Facebook ad is loaded, so skip the ad and continue at once.
                                AdConfigStore.adShowCounter++;
                                activity.startActivity(intent);
                            }
                        } else if (!config.AdConfig.admobInter.isEmpty()) {
                            if (admobInterstitial != null) {
                                admobInterstitial.show(activity);
                                admobInterstitial.setContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        Log.e("DEBOG", "onAdDismissedFullScreenContent: ");
                                        AdConfigStore.adShowCounter++;
                                        activity.startActivity(intent);
                                    }
                                });
                            }else {
                                AdConfigStore.adShowCounter++;
                                activity.startActivity(intent);
                            }
                        } else {
                            AdConfigStore.adShowCounter++;
                            activity.startActivity(intent);
                        }
                    }
                    dialog.dismiss();
                }
            }, 2000); // 2 seconds
        } else {
            // When the counter differs from the threshold, the activity starts at once and the
            // counter still moves on.
            activity.startActivity(intent);
            AdConfigStore.adShowCounter++;
        }

    }
}

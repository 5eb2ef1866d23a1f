/*
 * Receives the result of the load started by AppOpenManager.loadAd and, on success, stores the
 * loaded object in that manager together with the time it arrived.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.zc;

import java.util.Date;

import appopen.LoadCallback;
import mobileads.LoadFailure;

public final class AppOpenLoadCallback extends LoadCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }


    @Override
    public final void onAdLoaded(Object obj) {
        // Storing the current time with the ad starts the age check that isAdAvailable applies.
        zc openAd = (zc) obj;
        appOpenManager.appOpenAd = openAd;
        appOpenManager.loadTimeMillis = (new Date()).getTime();
        Log.e("TAG", "onAdLoaded: ");
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        // The manager is left unchanged, so a later onStart requests an ad again.
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
    }
}

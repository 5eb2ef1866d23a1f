/*
 * Holds a single loaded app-open ad and shows it when the app as a whole comes to the foreground.
 * The manager registers itself for activity callbacks, to track the activity last started or
 * resumed, and as a process lifecycle observer, whose ON_START runs onStart. onStart either shows
 * the stored ad with a kind 0 FullScreenAdCallback or, when none is usable, calls loadAd, whose
 * AppOpenLoadCallback later fills appOpenAd and loadTimeMillis. The static isShowingAd flag is set
 * and cleared by that FullScreenAdCallback.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.GalteZo.With.BeautifulGirls.Uttils.ApplicationClass_GlobleGirl;
import com.google.android.gms.internal.ads.zc;

import java.util.Date;

import adsutil.AdsLogger;
import config.AdConfig;
import mobileads.Request;
import mobileads.RequestBuilder;
import remote.WrappedObject;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static so FullScreenAdCallback can set it when the ad is shown and clear it on dismissal.
     */
    public static boolean isShowingAd = false;
    public final ApplicationClass_GlobleGirl application;
    /**
     * The activity the ad is shown over; set on start and resume, cleared on any destroy.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; 0 until then.
     */
    public long loadTimeMillis = 0L;
    public AppOpenLoadCallback loadCallback;


    public zc appOpenAd = null;

    public AppOpenManager(ApplicationClass_GlobleGirl application) {
        this.application = application;
        // Registering here means that constructing the manager is enough to start tracking
        // activities and foreground events.
        this.application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }
        // A new callback per request; it writes the result back into this manager.
        loadCallback = new AppOpenLoadCallback(this);

        Request request = new Request(new RequestBuilder());
        String adUnitIdAppOpen = AdConfig.admobOpen;

        zc.a(application, adUnitIdAppOpen, request, loadCallback);
    }

    // A loaded ad stays usable for four hours.
    public final boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago (10800000 ms) passes; one loaded exactly 4 hours ago
        // fails the strict less-than.
        return appOpenAd != null && (new Date().getTime() - loadTimeMillis < 14400000L);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, not only the current one.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // ON_START from ProcessLifecycleOwner comes when the whole app returns to the foreground,
        // not on each switch between its activities.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("MI4_AppOpenManager", "Will show ad.");
            FullScreenAdCallback fullScreenContentCallback =
                    new FullScreenAdCallback(this, 0);
            zc ads = appOpenAd;
            // The kind 0 callback is attached before the show call, so dismissal clears appOpenAd
            // and starts the next load.
            ads.b.c=fullScreenContentCallback;
            Activity activity =currentActivity ;
            try {
                // The current activity is wrapped and passed with ads.b; a RemoteException is
                // logged and appOpenAd stays stored.
                ads.a.P2(new WrappedObject(activity), ads.b);
            } catch (RemoteException e) {
                AdsLogger.logRemoteError("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("MI4_AppOpenManager", "Can not show ad.");
            // This branch also runs while an ad is showing; loadAd then returns at once if the
            // stored ad is still fresh.
            loadAd();
        }

        Log.d("MI4_AppOpenManager", "onStart");
    }

}

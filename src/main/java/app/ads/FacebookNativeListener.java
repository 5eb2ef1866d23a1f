/*
 * Listens to Facebook native ad events for one of three NativeAdHelper slots and links them into a
 * failover chain. A load is shown only if the loaded ad is still the one in this listener's slot.
 * A failure in slot 0 starts slot 1 and schedules an AdRefreshTask for it, and slot 1 does the
 * same for slot 2. A failure in slot 2 switches to an AdMob native request on admobNative2.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.jn;

import adclient.AdListenerWrapper;
import adclient.ClientRegistry;
import adclient.LoaderBuilder;
import adclient.LoaderBuilderCall;
import adclient.StubAdLoader;
import adclient.StubLoaderSource;

import adlog.AdLog;

import adsapi.AdLoadRequest;
import adsapi.AdRequestLoader;
import adsapi.RequestBuilder;

import common.CommonUtils;

import config.AdConfig;


public final class FacebookNativeListener implements NativeAdListener {
   /**
    * 0, 1, or any other value for the third slot; it picks which static field is compared on load
    * and which next step runs on error.
    */
   public final int variant;
   public final Activity activity;

   public FacebookNativeListener(int variant, Activity activity) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onAdClicked(Ad ad) {
      Log.d("Ads", "Native ad clicked!");
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      Activity activity = this.activity;
      switch (this.variant) {
         case 0: {
            Log.d("Ads", "Native ad is loaded and ready to be displayed!");
            NativeAd nativeAd = NativeAdHelper.fbNativeAd;
            // The identity check drops callbacks from an ad that has since been replaced in this
            // slot, so a stale ad is not rendered.
            if (nativeAd != null && nativeAd == ad) {
               NativeAdHelper.populateFacebookNativeAd(nativeAd, activity);
            }
            return;
         }
         case 1: {
            Log.d("Ads", "Native ad is loaded and ready to be displayed!");
            NativeAd nativeAd = NativeAdHelper.fbNativeAdTwo;
            if (nativeAd != null && nativeAd == ad) {
               NativeAdHelper.populateFacebookNativeAd(nativeAd, activity);
            }
            return;
         }
         default: {
            Log.d("Ads", "Native ad is loaded and ready to be displayed!");
            NativeAd nativeAd = NativeAdHelper.fbNativeAdThree;
            if (nativeAd != null && nativeAd == ad) {
               NativeAdHelper.populateFacebookNativeAd(nativeAd, activity);
            }
            return;
         }
      }
   }

   @Override
   public final void onError(Ad ad, AdError error) {
      Activity activity = this.activity;
      switch (this.variant) {
         case 0: {
            // Slot 1 gets a new ad for the fbNative1 placement, and its listener has variant 1, so
            // a further failure moves on to slot 2. The refresh task scheduled below needs the
            // activity to be a StartActivity_GlobleGirl, or the cast throws ClassCastException.
            NativeAd nativeAd = new NativeAd(activity, AdConfig.fbNative1);
            NativeAdHelper.fbNativeAdTwo = nativeAd;
            FacebookNativeListener listener = new FacebookNativeListener(1, activity);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
            // Try to show the ad again after 15 minutes
            ((StartActivity_GlobleGirl) activity).refreshHandler.postDelayed(new AdRefreshTask(1, activity), 900000L);
            // The error is logged only after the next attempt has been started.
            Log.e("Ads", "Native ad failed to load: " + error.getErrorMessage());
            return;
         }
         case 1: {
            NativeAd nativeAd = new NativeAd(activity, AdConfig.fbNative2);
            NativeAdHelper.fbNativeAdThree = nativeAd;
            FacebookNativeListener listener = new FacebookNativeListener(2, activity);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
            ((StartActivity_GlobleGirl) activity).refreshHandler.postDelayed(new AdRefreshTask(2, activity), 900000L);
            Log.e("Ads", "Native ad failed to load: " + error.getErrorMessage());
            return;
         }
         default: {
            // After the third Facebook slot fails, loaded AdMob ads go to GoogleNativeAdListener
            // and load failures go to NativeAdLoader variant 1, which tries admobNative1 next.
            String adUnitId = AdConfig.admobNative2;
            CommonUtils.checkNotNull(activity, "context cannot be null");
            android.support.v4.media.b_2 factory = ClientRegistry.instance.remoteFactory;
            jn adapterCreator = new jn();
            LoaderBuilder builder = (LoaderBuilder)(new LoaderBuilderCall(factory, activity, adUnitId, adapterCreator)).create(activity, false);
            GoogleNativeAdListener nativeListener = new GoogleNativeAdListener(activity);

            // Each builder step that can throw RemoteException is caught and logged on its own, so
            // a failed listener registration still lets the request go out.
            try {
               builder.addNativeListener(new ik(nativeListener, 1));
            } catch (RemoteException remoteError) {
               AdLog.warn("Failed to add google native ad listener", remoteError);
            }

            NativeAdLoader adLoader1 = new NativeAdLoader(1, activity);

            try {
               builder.setAdListener(new AdListenerWrapper(adLoader1));
            } catch (RemoteException remoteError) {
               AdLog.warn("Failed to set AdListener.", remoteError);
            }

            AdRequestLoader adLoader;
            try {
               // If the real loader cannot be built, a stub loader is used so that load below
               // still has an object to call.
               adLoader = new AdRequestLoader(activity, builder.build());
            } catch (RemoteException remoteError) {
               AdLog.error("Failed to build AdLoader.", remoteError);
               StubLoaderSource source = new StubLoaderSource();
               adLoader = new AdRequestLoader(activity, new StubAdLoader(source));
            }

            RequestBuilder requestBuilder = new RequestBuilder();
            adLoader.load(new AdLoadRequest(requestBuilder));
            Log.e("Ads", "Native ad failed to load: " + error.getErrorMessage());
            return;
         }
      }
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
      Log.d("Ads", "Native ad impression logged!");
   }

   @Override
   public final void onMediaDownloaded(Ad ad) {
      Log.e("Ads", "Native ad finished downloading all assets.");
   }
}

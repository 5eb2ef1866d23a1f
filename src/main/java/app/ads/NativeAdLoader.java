/*
 * Failure callback for AdMob native requests that starts the next request in a chain. Variant 0
 * requests admobNative and hands a failure to FallbackAdLoader; any other variant requests
 * admobNative1 and hands a failure to a variant 0 loader. A chain entered at variant 1 therefore
 * tries admobNative1, then admobNative, then the AppLovin fallback. Loaded ads in both cases go to
 * a GoogleNativeAdListener for the same activity.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.jn;

import adclient.AdListenerWrapper;
import adclient.ClientRegistry;
import adclient.LoaderBuilder;
import adclient.LoaderBuilderCall;
import adclient.StubAdLoader;
import adclient.StubLoaderSource;

import adlog.AdLog;

import adsapi.AdEventListener;
import adsapi.AdLoadRequest;
import adsapi.AdRequestLoader;
import adsapi.LoadFailure;
import adsapi.RequestBuilder;

import common.CommonUtils;

import config.AdConfig;

public final class NativeAdLoader extends AdEventListener {
   /**
    * 0 selects the admobNative unit; every other value selects admobNative1.
    */
   public final int variant;
   public final Activity activity;

   public NativeAdLoader(int variant, Activity activity) {
      super();
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void loadAd(LoadFailure adRequest) {
      Activity activity = this.activity;
      switch (this.variant) {
         case 0: {
            String adUnitId = AdConfig.admobNative;
            CommonUtils.checkNotNull(activity, "context cannot be null");
            android.support.v4.media.b_2 factory = ClientRegistry.instance.remoteFactory;
            jn adapterCreator = new jn();
            LoaderBuilder builder = (LoaderBuilder)(new LoaderBuilderCall(factory, activity, adUnitId, adapterCreator)).create(activity, false);
            GoogleNativeAdListener nativeListener = new GoogleNativeAdListener(activity);

            try {
               // Listener registration only logs a RemoteException, so the request still goes out
               // without that listener.
               builder.addNativeListener(new ik(nativeListener, 1));
            } catch (RemoteException e) {
               AdLog.warn("Failed to add google native ad listener", e);
            }

            // This listener receives the failure of the admobNative request, which ends the AdMob
            // part of the chain.
            FallbackAdLoader fallbackListener = new FallbackAdLoader();

            try {
               builder.setAdListener(new AdListenerWrapper(fallbackListener));
            } catch (RemoteException e) {
               AdLog.warn("Failed to set AdListener.", e);
            }

            AdRequestLoader adLoader;
            // When the remote loader cannot be built, a stub loader wrapping a fresh
            // StubLoaderSource is used so that load below still has an object to call.
            try {
               adLoader = new AdRequestLoader(activity, builder.build());
            } catch (RemoteException e) {
               AdLog.error("Failed to build AdLoader.", e);
               StubLoaderSource source = new StubLoaderSource();
               adLoader = new AdRequestLoader(activity, new StubAdLoader(source));
            }

            RequestBuilder requestBuilder = new RequestBuilder();
            adLoader.load(new AdLoadRequest(requestBuilder));
            return;
         }
         default: {
            String adUnitId = AdConfig.admobNative1;
            CommonUtils.checkNotNull(activity, "context cannot be null");
            android.support.v4.media.b_2 factory = ClientRegistry.instance.remoteFactory;
            jn adapterCreator = new jn();
            LoaderBuilder builder = (LoaderBuilder)(new LoaderBuilderCall(factory, activity, adUnitId, adapterCreator)).create(activity, false);
            GoogleNativeAdListener nativeListener = new GoogleNativeAdListener(activity);

            try {
               builder.addNativeListener(new ik(nativeListener, 1));
            } catch (RemoteException e) {
               AdLog.warn("Failed to add google native ad listener", e);
            }

            // Using variant 0 as failure listener means a failed admobNative1 request retries with
            // admobNative, and that failure goes to FallbackAdLoader, so the chain ends after two
            // AdMob attempts.
            NativeAdLoader adLoader1 = new NativeAdLoader(0, activity);

            try {
               builder.setAdListener(new AdListenerWrapper(adLoader1));
            } catch (RemoteException e) {
               AdLog.warn("Failed to set AdListener.", e);
            }

            AdRequestLoader adLoader;
            try {
               adLoader = new AdRequestLoader(activity, builder.build());
            } catch (RemoteException e) {
               AdLog.error("Failed to build AdLoader.", e);
               StubLoaderSource source = new StubLoaderSource();
               adLoader = new AdRequestLoader(activity, new StubAdLoader(source));
            }

            RequestBuilder requestBuilder = new RequestBuilder();
            adLoader.load(new AdLoadRequest(requestBuilder));
            return;
         }
      }
   }
}

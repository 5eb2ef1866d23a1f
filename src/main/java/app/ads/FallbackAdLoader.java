/*
 * Last step of the AdMob fallback chain: when its load-failure callback fires and AdConfig.link1
 * is not empty, it loads an AppLovin native ad into NativeAdHelper.currentActivity; with an empty
 * link1 it does nothing.
 */
package app.ads;

import adsapi.AdEventListener;
import adsapi.LoadFailure;

import config.AdConfig;

public final class FallbackAdLoader extends AdEventListener {
   @Override
   public final void loadAd(LoadFailure adRequest) {
      if (!AdConfig.link1.equals("")) {
         String keys = AdConfig.link1;
         if (!keys.isEmpty()) {
            String[] parts = keys.split("");

            try {
               String first = parts[0];
               String second = parts[1];
               String third = parts[2];
            } catch (ArrayIndexOutOfBoundsException e) {
               e.printStackTrace();
            }

            NativeAdHelper.loadAppLovinNativeAd(NativeAdHelper.currentActivity);
            return;
         }

         NativeAdHelper.loadAppLovinNativeAd(NativeAdHelper.currentActivity);
      }
   }
}

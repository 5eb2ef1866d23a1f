/*
 * Runnable that shows one of three Facebook native ads held in NativeAdHelper's static slots,
 * picking the slot by the variant it was built with. FacebookNativeListener.onError posts it with
 * a delay, so by the time it runs that slot may have loaded, failed or been replaced.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;

public final class AdRefreshTask implements Runnable {
   public final int variant;
   public final Activity activity;

   public AdRefreshTask(int variant, Activity activity) {
      this.variant = variant;
      this.activity = activity;
   }

   // Shows the stored ad if it has loaded and is still valid
   @Override
   public final void run() {
      Activity activity = this.activity;
      // Variant 0 reads fbNativeAd, 1 reads fbNativeAdTwo, and any other value falls through to
      // fbNativeAdThree.
      switch (this.variant) {
         case 0: {
            NativeAdBase nativeAd = NativeAdHelper.fbNativeAd;
            // The null check runs first, so an empty slot is skipped without calling into the ad.
            if (nativeAd != null && nativeAd.isAdLoaded() && !NativeAdHelper.fbNativeAd.isAdInvalidated()) {
               NativeAdHelper.populateFacebookNativeAd(NativeAdHelper.fbNativeAd, activity);
            }
            return;
         }
         case 1: {
            NativeAdBase nativeAd = NativeAdHelper.fbNativeAdTwo;
            if (nativeAd != null && nativeAd.isAdLoaded() && !NativeAdHelper.fbNativeAdTwo.isAdInvalidated()) {
               NativeAdHelper.populateFacebookNativeAd(NativeAdHelper.fbNativeAdTwo, activity);
            }
            return;
         }
         default: {
            NativeAdBase nativeAd = NativeAdHelper.fbNativeAdThree;
            if (nativeAd != null && nativeAd.isAdLoaded() && !NativeAdHelper.fbNativeAdThree.isAdInvalidated()) {
               NativeAdHelper.populateFacebookNativeAd(NativeAdHelper.fbNativeAdThree, activity);
            }
            return;
         }
      }
   }
}

/*
 * Receives AppLovin MAX native ad callbacks and puts each newly loaded ad view into the given
 * container; the click and load-failure callbacks do nothing.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeListener extends MaxNativeAdListener {
   public final FrameLayout container;

   public AppLovinNativeListener(FrameLayout frameLayout) {
      super();
      this.container = frameLayout;
   }

   @Override
   public final void onNativeAdClicked(MaxAd ad) {
   }

   @Override
   public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
   }

   @Override
   public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
      MaxAd previousAd = NativeAdHelper.maxNativeAd;
      // The ad shown before is destroyed through the shared loader before its static slot is
      // overwritten, so the slot holds just the newest ad.
      if (previousAd != null) {
         NativeAdHelper.maxNativeAdLoader.destroy(previousAd);
      }

      NativeAdHelper.maxNativeAd = ad;
      ViewGroup container = this.container;
      container.removeAllViews();
      container.addView(adView);
   }
}

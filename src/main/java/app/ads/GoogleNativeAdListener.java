/*
 * Shows a loaded Google native ad on the start screen. Each load inflates a fresh ad view, fills
 * it through NativeAdHelper and swaps it into the native_ad_layout frame.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.GalteZo.With.BeautifulGirls.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.lp;

import nativead.LoadedNativeAd;

/**
 * The Google native-ad-loaded listener of the start screen's native chain: shows the ad in
 * R.id.native_ad_layout.
 */
public final class GoogleNativeAdListener implements LoadedNativeAd.Listener {
    public final Activity activity;

    public GoogleNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd ad) {
        FrameLayout frameLayout = activity.findViewById(R.id.native_ad_layout);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad_globlegirl, frameLayout, false);
        NativeAdHelper.populateGoogleNativeAd((lp) ad, adView);
        // Clearing first keeps one ad in the frame when a later load replaces an earlier one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}

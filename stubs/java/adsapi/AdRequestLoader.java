package adsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.lp;

import adclient.LoaderBuilder;

/**
 * Stand-in for AdMob's native AdLoader. load answers on the main looper: a unit filled through
 * admob.AdLoadRequest.FILLED goes to the native listener, any other to the failure listener.
 */
public class AdRequestLoader {
    final LoaderBuilder loader;

    public AdRequestLoader(Context context, LoaderBuilder loader) {
        this.loader = loader;
    }

    public void load(AdLoadRequest request) {
        if (loader.adUnitId == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            String[] values = admob.AdLoadRequest.FILLED.get(loader.adUnitId);
            if (values != null) {
                loader.nativeListener.a.onNativeAdLoaded(new lp(new fk(values)));
            } else {
                loader.adListener.listener.loadAd(new LoadFailure());
            }
        });
    }
}

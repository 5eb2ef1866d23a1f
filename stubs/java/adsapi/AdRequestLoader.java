package adsapi;

import android.content.Context;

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
        admob.AdLoadRequest.answer(loader.adUnitId,
                values -> loader.nativeListener.a.onNativeAdLoaded(new lp(new fk(values))),
                () -> loader.adListener.listener.loadAd(new LoadFailure()));
    }
}

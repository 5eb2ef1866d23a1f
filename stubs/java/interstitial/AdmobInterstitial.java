package interstitial;

import android.content.Context;

import admob.AdLoadError;
import admob.AdLoadRequest;
import loading.LoadCallback;

/** Stand-in for AdMob's interstitial loader; fills only through AdLoadRequest.FILLED. */
public class AdmobInterstitial extends AdmobInterstitialAd {
    /**
     * Request ignored; no network load, unlike AdMob.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        AdLoadRequest.answer(adUnitId, values -> callback.onLoaded(new AdmobInterstitial()),
                () -> callback.onLoadFailed(new AdLoadError()));
    }
}

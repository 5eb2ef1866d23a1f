package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.AdLoadError;
import admob.AdLoadRequest;
import loading.LoadCallback;

/** Stand-in for AdMob's interstitial loader; fills only through AdLoadRequest.FILLED. */
public class AdmobInterstitial extends AdmobInterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdLoadRequest.FILLED.containsKey(adUnitId)) {
                callback.onLoaded(new AdmobInterstitial());
            } else {
                callback.onLoadFailed(new AdLoadError());
            }
        });
    }
}

package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ContentCallback;

/**
 * Stand-in for AdMob's interstitial ad: show() reports it shown to the callback at once, and its
 * dismissal to the callback held then, later on the main looper.
 */
public class AdmobInterstitialAd {
    ContentCallback callback;

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShown();
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdDismissed());
    }
}

package admob;

import android.content.Context;
import android.view.View;

import mobileads.BannerEvents;
import mobileads.LoadFailure;
import mobileads.Request;

/** Stand-in for AdMob's banner view: shows nothing, fills only through AdLoadRequest.FILLED. */
public class BannerAdView extends View {
    String adUnitId;
    BannerEvents listener;

    public BannerAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the size in this stub, unlike AdMob's AdView, which uses it for the banner.
     */
    public void setAdSize(BannerAdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerEvents listener) {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        AdLoadRequest.answer(adUnitId, values -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(new LoadFailure()));
    }

    public void load(Request request) {
        loadAd(null);
    }
}

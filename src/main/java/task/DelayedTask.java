package task;

import android.app.Activity;
import android.content.Intent;

import app.ads.ConnectInterstitialAdManager;

import com.GalteZo.With.BeautifulGirls.Activity.AllowAccessActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.ConnectActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Prankcall.CallAc_GlobleGirl;

/**
 * A screen's delayed step: 10 leaves the splash for the onboarding, 9 leaves the connect screen
 * for the call screen through an interstitial turn.
 */
public final class DelayedTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public DelayedTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            activity.startActivity(new Intent(activity, AllowAccessActivity_GlobleGirl.class));
            activity.finish();
        } else {
            new ConnectInterstitialAdManager((ConnectActivity_GlobleGirl) activity)
                    .launchIntent(new Intent(activity, CallAc_GlobleGirl.class));
        }
    }
}

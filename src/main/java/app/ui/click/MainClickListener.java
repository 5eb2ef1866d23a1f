/*
 * Handles the main screen's buttons by action code. Action 0 opens the store page of the
 * configured app. Action 1 animates the view and closes the screen. Any other value animates the
 * view and opens the connect screen through an ad loader that is stored on the activity.
 */
package app.ui.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdInterstitialLoader;

import com.GalteZo.With.BeautifulGirls.Activity.ConnectActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.MainActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

import config.AdConfig;

public final class MainClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainActivity_GlobleGirl activity;

    public MainClickListener(MainActivity_GlobleGirl activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // action selects which button of the main screen this listener serves
        switch (this.action) {
            case 0:
                // An empty storeAppId hides the activity's banner view and opens nothing. A
                // non-empty one makes the banner visible before the store is opened.
                if (AdConfig.storeAppId.equals("")) {
                    activity.bannerView.setVisibility(View.GONE);
                } else {
                    String appId = AdConfig.storeAppId;
                    activity.bannerView.setVisibility(View.VISIBLE);
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                    } catch (ActivityNotFoundException e) {
                        // If no activity handles the market scheme, the web page for the same id
                        // is opened instead. This second start is outside the try.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
                    }
                }
                break;
            case 1:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                activity.finish();
                break;
            default:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                // The loader goes into activity.starter and replaces any earlier one, so the
                // activity keeps a reference to it after this tap.
                activity.starter = new AdInterstitialLoader(activity);
                Intent connectIntent = new Intent(activity, ConnectActivity_GlobleGirl.class);
                activity.starter.launchIntent(connectIntent);
                break;
        }
    }
}

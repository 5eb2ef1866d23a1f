/*
 * Reacts to taps on the gender screen. Action 0 plays a press animation on the tapped view and
 * closes the screen. Any other action hands an intent for the main screen to a new
 * AdInterstitialLoader, which launches it.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdInterstitialLoader;

import com.GalteZo.With.BeautifulGirls.Activity.GenderActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.MainActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

public final class GenderClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final GenderActivity_GlobleGirl activity;

    public GenderClickListener(GenderActivity_GlobleGirl activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // action selects which button of the gender screen this listener serves
        switch (this.action) {
            case 0:
                view.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.viewpush_globlegirl));
                // finish() runs right after the animation starts, without waiting for it to end.
                this.activity.finish();
                break;
            default:
                // A new loader is made on each tap and is not kept. The intent is passed to
                // launchIntent rather than started here directly.
                AdInterstitialLoader interstitialLoader = new AdInterstitialLoader(this.activity);
                Intent mainIntent = new Intent(this.activity, MainActivity_GlobleGirl.class);
                interstitialLoader.launchIntent(mainIntent);
                break;
        }
    }
}

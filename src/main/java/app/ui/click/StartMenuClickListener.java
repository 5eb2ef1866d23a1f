/*
 * Handles the start screen's buttons by action code. Action 0 opens the configured store
 * reference. Action 1 shows the full-screen "more" dialog, wired to StartDialogClickListener. Any
 * other value checks camera and microphone permissions before opening the gender screen through an
 * ad loader. The two permission check results are added together. If the sum is not zero, both
 * permissions are requested together under request code 123, and the screen is not opened on that
 * tap.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.AdInterstitialLoader;

import com.GalteZo.With.BeautifulGirls.Activity.GenderActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

import permission.PermissionUtil;

import config.AdConfig;

public final class StartMenuClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final StartActivity_GlobleGirl activity;

    public StartMenuClickListener(StartActivity_GlobleGirl activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // action selects which button of the start screen this listener serves
        switch (this.action) {
            case 0:
                // A value with "http" is opened as a link, anything else as a store package id
                String storeReference = AdConfig.storeLink;
                if (storeReference != null && storeReference.contains("http")) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeReference)));
                    } catch (ActivityNotFoundException e) {
                        // The toast appears when no app can open the link.
                        Toast.makeText(activity, "Please try after some time!", Toast.LENGTH_SHORT).show();
                    }
                } else if (storeReference != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeReference)));
                    } catch (ActivityNotFoundException e) {
                        // This is the fallback when no store app handles the market scheme. This
                        // second start is outside the try.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + storeReference)));
                    }
                } else {
                    Toast.makeText(activity, "Please try after some time!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // Action 1 opens the "more" dialog at full screen. Its close, rate, share
                // and privacy buttons map to StartDialogClickListener actions 2 to 5. Back and
                // outside taps also close it.
                Dialog dialog = new Dialog(activity, R.style.fulldialog);
                // The window feature is requested before setContentView, which Android requires.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setContentView(R.layout.dialog_more_globlegirl);
                // Outside taps and back presses can close this dialog, unlike the privacy notice
                // opened by StartDialogClickListener action 0.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                LinearLayout rateButton = dialog.findViewById(R.id.rate);
                LinearLayout shareButton = dialog.findViewById(R.id.share);
                LinearLayout privacyButton = dialog.findViewById(R.id.privacy);
                dialog.findViewById(R.id.llClose).setOnClickListener(new StartDialogClickListener(activity, dialog, 2));
                rateButton.setOnClickListener(new StartDialogClickListener(activity, dialog, 3));
                shareButton.setOnClickListener(new StartDialogClickListener(activity, dialog, 4));
                privacyButton.setOnClickListener(new StartDialogClickListener(activity, dialog, 5));
                dialog.show();
                break;
            default:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                // A sum of 0 is taken to mean both checks passed. For example, if one check
                // returns 0 and the other -1, the sum is -1 and both permissions are requested.
                int cameraCheck = PermissionUtil.check(activity, "android.permission.CAMERA");
                int audioCheck = PermissionUtil.check(activity, "android.permission.RECORD_AUDIO");
                if (cameraCheck + audioCheck != 0) {
                    // Both permissions are requested even if one is already granted. Nothing else
                    // runs on this tap.
                    PermissionUtil.requestPermissions(
                            activity,
                            new String[]{
                                    "android.permission.CAMERA",
                                    "android.permission.RECORD_AUDIO"
                            },
                            123
                    );
                } else {
                    // Both checks returned 0, so a new loader receives the gender-screen intent
                    // and launches it.
                    AdInterstitialLoader interstitialLoader = new AdInterstitialLoader(activity);
                    Intent genderIntent = new Intent(activity, GenderActivity_GlobleGirl.class);
                    interstitialLoader.launchIntent(genderIntent);
                }
                break;
        }
    }
}

/*
 * Handles the buttons of dialogs opened from the start screen. Each listener is bound to one
 * dialog and one action code. Most actions play a press animation, dismiss the bound dialog, and
 * then rate, share, show the privacy page or leave the app. Action 0 replaces the bound dialog
 * with a privacy notice that cannot be cancelled. Its accept button gets a new listener with
 * action 1, bound to that new dialog, which records acceptance. Every dismissal is guarded by
 * isShowing().
 */
package app.ui.click;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

import common.PrefsHolder;

import config.AdConfig;

import ui.DismissClickListener;

public final class StartDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final StartActivity_GlobleGirl activity;
    public final Dialog dialog;

    public StartDialogClickListener(StartActivity_GlobleGirl activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // action selects which button of the start screen dialogs this listener serves
        switch (this.action) {
            case 0:
                // Dismissing first keeps only the new notice on screen.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Dialog privacyDialog = new Dialog(activity);
                // The transparent background lets the layout's own shape show.
                privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                privacyDialog.setContentView(R.layout.privacy_dialog_globlegirl);
                // Back presses and outside taps cannot close the notice. Only the accept path in
                // action 1 dismisses it.
                privacyDialog.setCancelable(false);
                // setLayout runs after setContentView so the window spans the full screen width
                // and is only as tall as its content.
                privacyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WebView privacyWebView = privacyDialog.findViewById(R.id.privacy);
                // JavaScript is enabled for the bundled privacy2.html asset shown in the dialog.
                privacyWebView.getSettings().setJavaScriptEnabled(true);
                privacyWebView.loadUrl("file:///android_asset/privacy2.html");
                // The new listener is bound to privacyDialog, not to this.dialog, so action 1
                // reads that dialog's checkbox and dismisses that dialog.
                privacyDialog.findViewById(R.id.accept).setOnClickListener(new StartDialogClickListener(activity, privacyDialog, 1));
                privacyDialog.show();
                break;
            case 1:
                // Action 1 saves the acceptance flag in MyPrefs, where onCreate reads it, only if
                // the checkbox is ticked. Otherwise the dialog stays open and a short toast asks
                // again. apply() writes the preference in the background.
                CheckBox acceptCheckbox = dialog.findViewById(R.id.checkbox);
                if (acceptCheckbox.isChecked()) {
                    PrefsHolder.myPrefs.edit().putString("NoticeeDialog", "accept_Notice").apply();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(activity, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // Action 2 only animates and closes the bound dialog.
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            // Actions 3 and 7 behave the same, as do action 4 and the default. Each dismisses the
            // dialog, then calls a static helper on the start activity to open the store listing
            // or share the app.
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                StartActivity_GlobleGirl.openStoreListing(activity);
                break;
            case 4:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                StartActivity_GlobleGirl.shareApp(activity);
                break;
            case 5: {
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // This local dialog shadows the field. Inside this block, dialog means the new
                // privacy page dialog, not the one just dismissed.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_privacy1_globlegirl);
                dialog.setCancelable(true);
                ProgressBar progressBar = dialog.findViewById(R.id.progressbar);
                WebView webView = dialog.findViewById(R.id.webView1);
                TextView close = dialog.findViewById(R.id.no);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(100);
                // Progress starts at 1 of 100. ProgressChromeClient and ProgressWebViewClient both
                // receive the bar so they can update it while AdConfig.privacyUrl loads.
                progressBar.setProgress(1);
                webView.setWebChromeClient(new ProgressChromeClient(progressBar));
                webView.loadUrl(AdConfig.privacyUrl);
                webView.setWebViewClient(new ProgressWebViewClient(progressBar, 0));
                // The close text dismisses this new dialog through DismissClickListener with
                // action 3.
                close.setOnClickListener(new DismissClickListener(dialog, 3));
                dialog.show();
                break;
            }
            case 6:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // finishAffinity closes this activity and any below it in the same task.
                activity.finishAffinity();
                break;
            case 7:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                StartActivity_GlobleGirl.openStoreListing(activity);
                break;
            default:
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.viewpush_globlegirl));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                StartActivity_GlobleGirl.shareApp(activity);
                break;
        }
    }
}

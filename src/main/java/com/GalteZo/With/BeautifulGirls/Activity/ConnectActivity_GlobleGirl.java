/*
 * Shows a connecting screen whose progress bar animates to 100 over four seconds, then branches on
 * AdConfig.callStatus. A value of "3" shows a toast and finishes. A value of "000" shows a dialog
 * that cannot be cancelled, whose Done button goes to DismissClickListener. Any other value posts
 * a DelayedTask after three seconds. The main-thread handler is emptied on back press and on
 * destroy, so a pending task does not run after the screen is left.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.GalteZo.With.BeautifulGirls.R;

import task.DelayedTask;

import config.AdConfig;

import ui.DismissClickListener;
import base.BaseActivity;

public class ConnectActivity_GlobleGirl extends BaseActivity {

    /**
     * Holds only the delayed task from onCreate. removeCallbacksAndMessages(null) drops every
     * pending message on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 100 falls through into the empty default and reports RESULT_OK with an
            // empty Intent to this screen's caller. Other codes set no result here.
            case 100:
                Intent refresh = new Intent();
                setResult(RESULT_OK, refresh);
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_start_globlegirl);


        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Animates from the bar's current progress, not from a fixed zero, and the decelerate
        // interpolator makes it slow near 100.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 100);
        animation.setDuration(4000);
        animation.setAutoCancel(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        // callStatus must be non-null here, because equals is called on it directly.
        if (AdConfig.callStatus.equals("3")) {
            Toast.makeText(ConnectActivity_GlobleGirl.this, "Server Error", Toast.LENGTH_SHORT).show();
            finish();
        } else if (AdConfig.callStatus.equals("000")) {
            Dialog dialog = new Dialog(ConnectActivity_GlobleGirl.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dia_people_call_globlegirl, null);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Sets the dialog content to at least 90% of the visible frame width; for example, a
            // 1080-pixel frame gives 972.
            dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            // Neither an outside touch nor the back key closes the dialog, so only the Done
            // button's listener can act on it.
            dialog.setCancelable(false);
            Button Done = dialogView.findViewById(R.id.done);

            Done.setOnClickListener(new DismissClickListener(ConnectActivity_GlobleGirl.this, 2));
            dialog.show();

        } else {
            // Posted on the shared handler so that onBackPressed and onDestroy can cancel it
            // before the 3000 ms pass.
            handler.postDelayed(new DelayedTask(ConnectActivity_GlobleGirl.this, 9), 3000);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        Log.e("destroy", "resume");
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}

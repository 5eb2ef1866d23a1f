/*
 * Runs a call-style screen. It plays one randomly picked URL from the shared start-screen list in
 * a full player view, with a small camera preview on top. If the list is empty, it is first filled
 * with fixed fallback URLs. Every button hands its work to CallClickListener, and an int code
 * picks the action. The camera is released in onPause and reopened in onResume. The player is
 * released both on back press and in onDestroy.
 */
package com.GalteZo.With.BeautifulGirls.Prankcall;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.BannerAdLoader;

import callscreen.CallClickListener;
import callscreen.CameraPreview;
import callscreen.PlayerEventListener;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collections;

import l5.h_2;

import u4.e0_2;
import u4.f_2;
import u4.i_2;
import u4.t_2;

import w5.g_2;

import y5.j_2;

public class CallAc_GlobleGirl extends Activity {
    /**
     * Null between onPause and the next onResume, which uses null to tell that it must reopen the
     * camera.
     */
    public Camera camera;
    public String videoUrl;
    public float scaleFactor;
    public LinearLayout previewLayout;
    public ImageView visibleButton,
            invisibleButton,
            speakerButton,
            disconnectButton,
            unmuteButton;
    /**
     * Boxed flags that the constructor sets to false, so code reading them never unboxes a null.
     */
    public Boolean muted,
            speakerOn;
    public PlayerView playerView;
    public CameraPreview cameraPreview;
    /**
     * visible starts true; playWhenReady is set in onCreate before it is passed to the player.
     */
    public boolean playWhenReady, visible = true;
    public j_2 bandwidthMeter;
    public Dialog reportDialog;
    public e0_2 player;
    public f.c_2 dataSourceFactory;

    public CallAc_GlobleGirl() {
        muted = false;
        speakerOn = false;
    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed already finishes the activity, so the finish call that follows
        // changes nothing.
        super.onBackPressed();
        player.C();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE blocks screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_call_call_globlegirl);
        new BannerAdLoader(this);
        // The fallback URLs go into the static shared list, so they stay there for later launches
        // of this screen.
        if (StartActivity_GlobleGirl.videoUrls.isEmpty()) {
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip01.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip02.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip03.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip04.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip05.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip06.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip07.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip08.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip09.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip10.mp4");
            StartActivity_GlobleGirl.videoUrls
                    .add("https://media.clipfeed.example/videos/clip11.mp4");
        }
        // Shuffling reorders the shared list in place, and the first entry is then taken; with the
        // 11 fallbacks, each has a 1 in 11 chance.
        Collections.shuffle(StartActivity_GlobleGirl.videoUrls);
        videoUrl = StartActivity_GlobleGirl.videoUrls.get(0);
        bandwidthMeter = new j_2();
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep "?" as the version name
        }
        // Built from the app's version name, or "?", and the device's Android release string.
        String userAgent = "mediaPlayerSample/" + versionName + " (Linux;Android "
                + Build.VERSION.RELEASE + ") ExoPlayerLib/2.7.0";
        dataSourceFactory = new f.c_2(
                this,
                userAgent, bandwidthMeter);
        playWhenReady = true;
        playerView = findViewById(R.id.video_viewCall_callprank);
        playerView.requestFocus();
        player = new e0_2(
                new f_2(this),
                new g_2(bandwidthMeter),
                new u4.d_2());
        playerView.setPlayer(player);
        player.b(playWhenReady);

        player.r(new PlayerEventListener(this));
        // prepare the player with the chosen video
        h_2 mediaSource = new h_2(Uri.parse(videoUrl),
                dataSourceFactory, new y4.c_2());
        i_2 playerImpl = player.b;
        t_2 playbackInfo = playerImpl.x(2, true, true);
        playerImpl.n = true;
        playerImpl.m++;
        ((Handler) playerImpl.e.h.d).obtainMessage(0, 1, 0, mediaSource).sendToTarget();
        playerImpl.A(playbackInfo, false, 4, 1, false);

        // Opens camera id 1; Camera.open throws a RuntimeException if that camera cannot be
        // connected, for example when another app holds it.
        camera = Camera.open(1);
        // Rotates the preview by 90 degrees for a portrait screen.
        camera.setDisplayOrientation(90);

        previewLayout = findViewById(R.id.cPreviewCallPrank);
        ViewGroup.LayoutParams layoutParams = previewLayout.getLayoutParams();
        // The preview box is 30% of the screen width, and its height is width / 2 * 3 with integer
        // division. For example, 1079 px gives 323, then 161 * 3 = 483 rather than 484.5.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.3);
        layoutParams.height = layoutParams.width / 2 * 3;
        previewLayout.setLayoutParams(layoutParams);
        // The preview view is built around the camera that was just opened and placed inside the
        // sized box.
        cameraPreview = new CameraPreview(this, camera);
        previewLayout.addView(cameraPreview);

        findViewById(R.id.swipeCallPrank)
                .setOnClickListener(new CallClickListener(this, 1));
        camera.startPreview();
        unmuteButton = findViewById(R.id.unmuteCallCallPrank);
        visibleButton = findViewById(R.id.visibleCallPrank);
        invisibleButton = findViewById(R.id.unvisibleCallPrank);
        disconnectButton = findViewById(R.id.disconectCallPrank);
        speakerButton = findViewById(R.id.speakerCallPrank);
        // Codes 1 to 8 are used on this screen, and codes 9 and 0 belong to the two report dialog
        // buttons.
        visibleButton.setOnClickListener(new CallClickListener(this, 2));
        invisibleButton.setOnClickListener(new CallClickListener(this, 3));
        unmuteButton.setOnClickListener(new CallClickListener(this, 4));
        disconnectButton.setOnClickListener(new CallClickListener(this, 5));
        findViewById(R.id.report_buttonAABBCC)
                .setOnClickListener(new CallClickListener(this, 6));
        findViewById(R.id.report_buttonAABBCC1)
                .setOnClickListener(new CallClickListener(this, 7));
        speakerButton.setOnClickListener(new CallClickListener(this, 8));
    }


    /**
     * Each call creates a new dialog and overwrites the reportDialog field with it.
     */
    public static void showReportDialog(CallAc_GlobleGirl callScreen) {
        callScreen.reportDialog = new Dialog(callScreen, R.style.Transparent);
        callScreen.reportDialog.setContentView(R.layout.report_dailog_globlegirl);

        callScreen.reportDialog.findViewById(R.id.reno)
                .setOnClickListener(new CallClickListener(callScreen, 9));
        callScreen.reportDialog.findViewById(R.id.reyes)
                .setOnClickListener(new CallClickListener(callScreen, 0));
        callScreen.reportDialog.show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releasing the camera here lets other apps use it while this screen is paused; setting it
        // to null tells onResume to reopen it.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reopens the same camera id with the same rotation and hands it to the existing preview
        // view.
        if (camera == null) {
            camera = Camera.open(1);
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            Log.d("nu", "null");
            return;
        }
        // On the first start, onCreate has already opened the camera, so this branch runs and logs
        // "no null".
        Log.d("nu", "no null");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // However the screen ends, the player is released with it.
        player.C();
    }

}

/*
 * Runs the launch sequence. It decodes a service base URL through a character lookup table and
 * stores it in AdConfigStore.statusBuilder. It builds the shared Retrofit client once and queues a
 * JSON request whose reply goes to AdConfigCallback. It sets the ad threshold and counter from
 * AdConfig.adInterval, animates the progress bar and configures the com.onesignal classes. Each
 * onResume posts DelayedTask code 10 after three seconds, and onPause, back press and onDestroy
 * remove it.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.Uttils.GetDataService_GlobleGirl;
import com.google.gson.JsonObject;
import com.onesignal.y3_2;
import com.onesignal.z3_2;

import task.DelayedTask;

import config.AdConfig;

import base.BaseActivity;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads.AdConfigCallback;
import app.ads.AdConfigStore;

public class SplashActivity_GlobleGirl extends BaseActivity {
    public static String applovinFirstId = "123";
    public static String applovinInterstitialId = "123";
    public static String applovinThirdId = "123";
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_globlegirl);

        // Replaces the field's main-looper handler with one on the current thread's looper, which
        // is the main thread in onCreate. onResume and the cleanup methods all use this instance.
        handler = new Handler();
        // A fresh builder on each onCreate keeps a second pass from appending the URL to the old
        // one.
        AdConfigStore.statusBuilder = new StringBuilder();
        String table = ")(*&^%$#~!";
        // Each encoded character's index in this table selects the character at the same index in
        // alphabet. A character absent from the table gives -1, and substring then throws.
        for (int i = 1; i <= 160; i++) {
            // The table ends with 10 + 160 = 170 characters, but alphabet has only 68, so only
            // table indexes 0 to 67 map to a character.
            table += (char) (i + 160);
        }

        // Decodes the service base URL through the lookup table built above
        String baseUrl = "";
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_";
        // Runs 38 times (i from 0 to 37), reading one encoded character per step, so the encoded
        // string must hold at least 38 characters.
        for (int i = 0; i <= 37; i++) {
            char ch = "\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7"
                    .substring(i, i + 1).charAt(0);
            int index = table.indexOf(ch);
            baseUrl += alphabet.substring(index, index + 1);
        }
        AdConfigStore.statusBuilder.append(baseUrl);

        // Built only the first time in the process and reused later, so later launches keep the
        // first base URL even though statusBuilder is rebuilt.
        if (AdConfigStore.retrofitClient == null) {
            AdConfigStore.retrofitClient = new Retrofit.Builder()
                    .baseUrl(AdConfigStore.statusBuilder.toString())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        GetDataService_GlobleGirl service = AdConfigStore.retrofitClient.create(GetDataService_GlobleGirl.class);
        Call<JsonObject> getprivacy = service.getJson();
        // Retrofit delivers the reply on the main thread after onCreate returns, so the interval
        // check below reads AdConfig.adInterval as it was before this reply.
        getprivacy.enqueue(new AdConfigCallback(SplashActivity_GlobleGirl.this));



        // An empty string gives 2, and "1" to "5" give that number; for example, "3" sets both
        // fields to 3. Any other value leaves both fields unchanged, and a null value would throw.
        if (AdConfig.adInterval.equals("")) {
            AdConfigStore.adShowThreshold = 2;
            AdConfigStore.adShowCounter = 2;

        } else if (AdConfig.adInterval.equals("1") || AdConfig.adInterval.equals("2") || AdConfig.adInterval.equals("3") || AdConfig.adInterval.equals("4") || AdConfig.adInterval.equals("5")) {
            AdConfigStore.adShowThreshold = Integer.parseInt(AdConfig.adInterval);
            AdConfigStore.adShowCounter = Integer.parseInt(AdConfig.adInterval);
        }


        ProgressBar progressBar = findViewById(R.id.progressBar);
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 100);
        animation.setDuration(4000);
        animation.setAutoCancel(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        // Sets two z3_2 fields to y3_2 values before the activity and the id string are passed to
        // z3_2.
        z3_2.g = y3_2.VERBOSE;
        z3_2.f = y3_2.NONE;


        z3_2.y(SplashActivity_GlobleGirl.this);
        z3_2.O("YOUR_ONESIGNAL_APP_ID");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted again on every resume, while onPause removes it, so leaving and coming back
        // restarts the full 3000 ms wait.
        handler.postDelayed(new DelayedTask(SplashActivity_GlobleGirl.this, 10), 3000);
    }


}

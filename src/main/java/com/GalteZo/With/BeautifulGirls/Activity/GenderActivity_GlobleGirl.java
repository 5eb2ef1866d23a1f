/*
 * Sets up the gender choice screen. It starts the connectivity watcher and the banner loader,
 * gives the boy image and the back arrow a GenderClickListener with codes 1 and 0, and publishes
 * the "MyPrefs" preferences through PrefsHolder.myPrefs for other code to read.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.GalteZo.With.BeautifulGirls.R;

import common.PrefsHolder;

import connectivity.ConnectivityWatcher;

import base.BaseActivity;

import app.ads.BannerAdLoader;
import app.ui.click.GenderClickListener;

public class GenderActivity_GlobleGirl extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_gender_globlegirl);
        ConnectivityWatcher.watch(this);
        // The loader is kept in no field; constructing it is the only call made on it.
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);

        findViewById(R.id.boysimage).setOnClickListener(new GenderClickListener(this, 1));
        // The "MyPrefs" instance is stored in PrefsHolder.myPrefs on every onCreate of this screen.
        PrefsHolder.myPrefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PrefsHolder.myPrefs;
        sharedPreferences.edit();
        sharedPreferences.getString("NoticeeDialog", "");
      findViewById(R.id.backArrowAABBCC).setOnClickListener(new GenderClickListener(this, 0));
    }


}

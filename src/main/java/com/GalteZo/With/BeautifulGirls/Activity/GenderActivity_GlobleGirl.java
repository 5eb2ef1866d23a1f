package com.GalteZo.With.BeautifulGirls.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.GalteZo.With.BeautifulGirls.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import base.BaseActivity;

import app.ads.BannerAdLoader;
import app.ui.click.GenderClickListener;

/**
 * Gender selection screen. The boy image and the back arrow share GenderClickListener, with modes
 * 1 and 0.
 */
public class GenderActivity_GlobleGirl extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_gender_globlegirl);
        c_2.a(this);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);

        ((ImageView) findViewById(R.id.boysimage)).setOnClickListener(new GenderClickListener(this, 1));
        // The "MyPrefs" instance is stored in the static d_2.a on every onCreate of this screen.
        d_2.a = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = d_2.a;
        sharedPreferences.edit();
        sharedPreferences.getString("NoticeeDialog", "");
      findViewById(R.id.backArrowAABBCC).setOnClickListener(new GenderClickListener(this, 0));
    }


}

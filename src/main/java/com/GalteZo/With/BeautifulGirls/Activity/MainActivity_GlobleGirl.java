/*
 * Sets up the main screen. It starts the connectivity watcher and the banner loader, and asks for
 * notification permission on API 33 and above. It shows the own-banner image only when
 * AdConfig.ownBanner is non-empty. Taps on the banner, the back arrow and the people group go to
 * MainClickListener with codes 0, 1 and 2.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import permission.PermissionUtil;

import com.GalteZo.With.BeautifulGirls.R;

import connectivity.ConnectivityWatcher;

import base.BaseActivity;

import app.ui.click.MainClickListener;

import app.ads.AdInterstitialLoader;
import app.ads.BannerAdLoader;

import config.AdConfig;

public class MainActivity_GlobleGirl extends BaseActivity {
    public AdInterstitialLoader starter;
    public ImageView bannerView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_globlegirl);
        ConnectivityWatcher.watch(this);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Uses request code 110, separate from the code 1 used on the access screen.
            PermissionUtil.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 110);
        }

        bannerView = findViewById(R.id.ownbanner);
        // AdConfig.ownBanner must be non-null, because equals is called on it.
        if (AdConfig.ownBanner.equals("")) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the banner is GONE, but a gone view receives no taps.
        bannerView.setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.backArrowAABBCC).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.peopleGrpAABBCC).setOnClickListener(new MainClickListener(this, 2));
    }
}

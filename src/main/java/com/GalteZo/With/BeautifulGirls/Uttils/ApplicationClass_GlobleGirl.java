package com.GalteZo.With.BeautifulGirls.Uttils;

import android.app.Application;

import app.ads.AppOpenManager;

/**
 * The application: starts the app-open ad manager.
 */
public class ApplicationClass_GlobleGirl extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}

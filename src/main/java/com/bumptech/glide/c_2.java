package com.bumptech.glide;

import androidx.appcompat.app.AppCompatActivity;

import connectivity.ConnectivityObserver;

import ui.ConnectionPresenter;

/**
 * Our own helper (not Glide's): watches connectivity for a screen while it is resumed.
 */
public final class c_2 {
    public static void a(AppCompatActivity activity) {
        new ConnectivityObserver(activity, activity.getLifecycle(), new ConnectionPresenter(activity));
    }
}

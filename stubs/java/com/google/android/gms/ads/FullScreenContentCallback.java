package com.google.android.gms.ads;

/** Stand-in for AdMob's FullScreenContentCallback under its public name; one type with ContentCallback. */
public class FullScreenContentCallback extends fullscreen.ContentCallback {
    public FullScreenContentCallback() {
        super(0);
    }

    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdDismissed() {
        onAdDismissedFullScreenContent();
    }
}

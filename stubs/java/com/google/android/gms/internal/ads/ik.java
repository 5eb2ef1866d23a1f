package com.google.android.gms.internal.ads;

import nativead.LoadedNativeAd;

/** Stand-in for AdMob's adapter of a native-ad-loaded listener. */
public final class ik {
    public final LoadedNativeAd.Listener a;

    public ik(LoadedNativeAd.Listener listener, int unused) {
        a = listener;
    }
}

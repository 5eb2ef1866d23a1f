package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for AdMob's loaded native ad: its assets (a) and icon (c, none here). */
public final class lp extends nativead.LoadedNativeAd {
    public final fk a;
    public Icon c;

    public lp(fk a) {
        this.a = a;
    }

    public static final class Icon {
        public Drawable b;
    }
}

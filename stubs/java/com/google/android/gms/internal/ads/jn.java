package com.google.android.gms.internal.ads;

/** Stand-in for AdMob's mediation adapter creator. */
public class jn {
}

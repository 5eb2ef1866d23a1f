package com.google.android.gms.internal.ads;

/** Stand-in for a shared StringBuilder helper. */
public class ly {
    public static StringBuilder r(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder s(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}

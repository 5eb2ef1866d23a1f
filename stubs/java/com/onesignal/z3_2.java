package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal: keeps the log levels, context and app id it is given. */
public class z3_2 {
    public static y3_2 g, f;
    public static Context context;
    public static String appId;

    public static void y(Context c) {
        context = c;
    }

    public static void O(String id) {
        appId = id;
    }
}

package adsutil;

import android.util.Log;

/** Stand-in for AdMob's internal logger. */
public class AdsLogger {
    public static void logFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logRemoteError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

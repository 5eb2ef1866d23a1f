package adlog;

import android.util.Log;

/** Stand-in for AdMob's client logger. */
public class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

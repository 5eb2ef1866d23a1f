package common;

import android.content.SharedPreferences;

/**
 * The "MyPrefs" preferences the screens store.
 */
public final class PrefsHolder {
    public static SharedPreferences myPrefs;
}

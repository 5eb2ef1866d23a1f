package com.bumptech.glide;

import android.content.SharedPreferences;

/**
 * Our own holder (not Glide's): the "MyPrefs" preferences the screens store.
 */
public final class d_2 {
    public static SharedPreferences a;
}

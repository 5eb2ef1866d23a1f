package helpers;

import android.app.Activity;

/**
 * Holds the activity a dialog button opens a page from.
 */
public class ActivityHolder {
    public Activity activity;
}

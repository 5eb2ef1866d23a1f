package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page in a browser.
 */
public final class UrlOpener {
    public static void openUrl(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}

/*
 * Wraps the AndroidX permission calls. A request shows the system prompt and returns at once, and
 * the answer arrives later in the activity's onRequestPermissionsResult with the same requestCode.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission calls of the screens.
 */
public final class PermissionUtil {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

/*
 * Handles a dialog button press in one of four ways chosen by the action code given at
 * construction. The target is cast to whatever type that action needs. Action 0 opens this app's
 * details page in system settings, 1 records the pressed button in an AtomicInteger, 2 runs an
 * ActionHandler, and any other value opens a fixed help page.
 */
package app.ui.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;

import core.AppHolder;

import java.util.concurrent.atomic.AtomicInteger;

import helpers.ActionHandler;
import helpers.ActivityHolder;
import helpers.UrlOpener;

public final class DialogButtonListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    /**
     * Its type must match the action: the start activity for 0, an AtomicInteger for 1, an
     * ActionHandler for 2, and an ActivityHolder otherwise. A mismatch throws ClassCastException
     * only when the button is pressed.
     */
    public final Object target;

    public DialogButtonListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // target's type depends on action
        switch (this.action) {
            case 0:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                StartActivity_GlobleGirl startActivity = (StartActivity_GlobleGirl) this.target;
                // A "package" scheme Uri built from this app's package name makes the settings
                // screen open this app's own details page.
                intent.setData(Uri.fromParts("package", startActivity.getPackageName(), null));
                // The activity gets the outcome in its onActivityResult under request code 123.
                startActivity.startActivityForResult(intent, 123);
                break;
            case 1:
                ((AtomicInteger) this.target).set(which);
                break;
            case 2:
                ((ActionHandler) this.target).execute();
                break;
            default:
                UrlOpener urlOpener = AppHolder.instance.urlOpener;
                // The page opens through the activity held by the ActivityHolder target.
                UrlOpener.openUrl(((ActivityHolder) this.target).activity, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}

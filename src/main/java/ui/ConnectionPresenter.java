/*
 * Builds one no-internet dialog per screen at construction, so show and dismiss act on that single
 * instance and repeated shows do not stack.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;

import com.GalteZo.With.BeautifulGirls.R;

/**
 * The no-internet dialog of a screen.
 */
public final class ConnectionPresenter {
    public final Dialog dialog;

    public ConnectionPresenter(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_no_internet_globlegirl);
    }

    public final void show() {
        dialog.show();
    }
}

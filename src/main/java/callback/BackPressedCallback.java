/*
 * Replaces the start screen's back action with an exit dialog. Each back press builds a new dialog
 * whose three buttons hand the activity and that dialog to StartDialogClickListener.
 */
package callback;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import app.ui.click.StartDialogClickListener;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

/**
 * Back on the start screen. Kind 1, the only one used, shows the exit dialog: exit, rate and
 * share are StartDialogClickListener actions 6, 7 and 8.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final StartActivity_GlobleGirl activity;

    public BackPressedCallback(int kind, StartActivity_GlobleGirl activity, boolean enabled) {
        // The flag decides whether the dispatcher calls this callback at all; while it is
        // disabled, back goes to the other handlers or the default action.
        super(enabled);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_exit_globlegirl);
        dialog.findViewById(R.id.exit).setOnClickListener(new StartDialogClickListener(activity, dialog, 6));
        dialog.findViewById(R.id.rate).setOnClickListener(new StartDialogClickListener(activity, dialog, 7));
        dialog.findViewById(R.id.share).setOnClickListener(new StartDialogClickListener(activity, dialog, 8));
        dialog.show();
    }
}

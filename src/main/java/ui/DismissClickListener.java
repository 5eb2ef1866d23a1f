/*
 * Handles three click actions chosen by kind. The target is cast per kind, so it must be a Dialog
 * for kind 3 and an Activity for every other kind.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AdConfig;

/**
 * Kind 2 finishes the target screen, 3 dismisses the target dialog, 4 opens AdConfig.bannerLink
 * from the target screen in a browser.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((Activity) target).finish();
                break;
            case 3:
                ((Dialog) target).dismiss();
                break;
            // Every kind other than 2 and 3 lands here. It reads bannerLink at click time, so a
            // config loaded later is picked up.
            default:
                ((Activity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.bannerLink)));
                break;
        }
    }
}

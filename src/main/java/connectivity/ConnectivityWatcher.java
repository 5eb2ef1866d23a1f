package connectivity;

import androidx.appcompat.app.AppCompatActivity;

import ui.ConnectionPresenter;

/**
 * Watches connectivity for a screen while it is resumed.
 */
public final class ConnectivityWatcher {
    public static void watch(AppCompatActivity activity) {
        new ConnectivityObserver(activity, activity.getLifecycle(), new ConnectionPresenter(activity));
    }
}

package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import connectivity.ConnectivityObserver;

/**
 * On the main thread, a lost network shows the observer's no-internet dialog and an available one
 * dismisses it.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityObserver observer;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectivityCallback(ConnectivityObserver observer, int kind) {
        this.observer = observer;
    }

    @Override
    public final void onLost(Network network) {
        handler.post(() -> observer.getPresenter().show());
    }

    @Override
    public final void onAvailable(Network network) {
        handler.post(() -> observer.getPresenter().dialog.dismiss());
    }
}

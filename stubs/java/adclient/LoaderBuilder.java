package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;

/** Stand-in for AdMob's native ad loader builder; build() returns the builder as the loader. */
public class LoaderBuilder {
    public String adUnitId;
    public ik nativeListener;
    public AdListenerWrapper adListener;

    public void addNativeListener(ik listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public LoaderBuilder build() throws RemoteException {
        return this;
    }
}

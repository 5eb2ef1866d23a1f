package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for AdMob's remote native ad assets, read from the values a test put in
 * admob.AdLoadRequest.FILLED: {headline, body, call to action, price, store, star rating, advertiser}.
 */
public final class fk {
    final String[] v;

    public fk(String[] values) {
        v = values;
    }

    public String k0() throws RemoteException {
        return v[0];
    }

    public String h0() throws RemoteException {
        return v[1];
    }

    public String m0() throws RemoteException {
        return v[2];
    }

    public String p0() throws RemoteException {
        return v[3];
    }

    public String r0() throws RemoteException {
        return v[4];
    }

    public double k() throws RemoteException {
        return v[5] == null ? -1 : Double.parseDouble(v[5]);
    }

    public String g0() throws RemoteException {
        return v[6];
    }
}

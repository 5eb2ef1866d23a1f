package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import appopen.LoadCallback;
import fullscreen.ContentCallback;
import mobileads.LoadFailure;
import mobileads.Request;
import remote.WrappedObject;

/**
 * Stand-in for AdMob's app-open ad; fills only through admob.AdLoadRequest.FILLED. The remote ad
 * (a) and its show state (b, callback c) are the ad itself. P2 shows it: shown at once, dismissed
 * later on the main looper to the callback held then.
 */
public final class zc {
    public final zc a = this;
    public final zc b = this;
    public ContentCallback c;

    public static void a(Context context, String adUnitId, Request request, LoadCallback callback) {
        admob.AdLoadRequest.answer(adUnitId, values -> callback.onAdLoaded(new zc()),
                () -> callback.onAdFailedToLoad(new LoadFailure()));
    }

    public void P2(WrappedObject activity, zc shown) throws RemoteException {
        shown.c.onAdShown();
        new Handler(Looper.getMainLooper()).post(() -> shown.c.onAdDismissed());
    }
}

package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.jn;

/** Stand-in for AdMob's call that creates a native ad loader builder for an ad unit. */
public class LoaderBuilderCall {
    final String adUnitId;

    public LoaderBuilderCall(android.support.v4.media.b_2 factory, Context context, String adUnitId, jn adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean unused) {
        LoaderBuilder builder = new LoaderBuilder();
        builder.adUnitId = adUnitId;
        return builder;
    }
}

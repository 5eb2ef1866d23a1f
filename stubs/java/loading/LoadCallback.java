package loading;

/** Stand-in for AdMob's interstitial load callback. */
public abstract class LoadCallback {
    public abstract void onLoadFailed(admob.AdLoadError error);

    public abstract void onLoaded(Object ad);
}

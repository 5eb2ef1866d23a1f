package appopen;

/** Stand-in for AdMob's app-open ad load callback. */
public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(mobileads.LoadFailure error);
}

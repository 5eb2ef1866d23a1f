package adsapi;

/** Stand-in for AdMob's native ad listener; loadAd receives the load failure. */
public abstract class AdEventListener {
    public abstract void loadAd(LoadFailure error);
}

package mobileads;

/** Stand-in for AdMob's banner ad listener. */
public abstract class BannerEvents {
    /**
     * All abstract; AdMob's are no-ops.
     */
    public abstract void onAdClicked();

    public abstract void onAdFailedToLoad(LoadFailure error);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdClosed();
}

package nativead;

/** Stand-in for AdMob's NativeAd and its loaded listener. */
public abstract class LoadedNativeAd {
    public interface Listener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }
}

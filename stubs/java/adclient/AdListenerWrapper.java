package adclient;

/** Stand-in for AdMob's wrapper of a native ad's failure listener. */
public class AdListenerWrapper {
    public final adsapi.AdEventListener listener;

    public AdListenerWrapper(adsapi.AdEventListener listener) {
        this.listener = listener;
    }
}

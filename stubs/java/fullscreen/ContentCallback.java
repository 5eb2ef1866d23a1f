package fullscreen;

/** Stand-in for AdMob's full-screen content callback: what a shown ad reports. */
public abstract class ContentCallback {
    public ContentCallback(int unused) {
    }

    public void onAdDismissed() {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }
}

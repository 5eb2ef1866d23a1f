package admob;

/** Stand-in for AdMob's banner size. */
public class BannerAdSize {
    public static final BannerAdSize BANNER = new BannerAdSize();
}

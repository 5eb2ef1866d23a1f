package mobileads;

/** Stand-in for AdMob's banner size under its second name. */
public class BannerSize extends admob.BannerAdSize {
    public static final BannerSize STANDARD = new BannerSize();
}

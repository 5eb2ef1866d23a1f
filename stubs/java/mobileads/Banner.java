package mobileads;

import android.content.Context;

/** Stand-in for AdMob's banner view under its second name. */
public class Banner extends admob.BannerAdView {
    public Banner(Context context) {
        super(context);
    }
}

package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.GalteZo.With.BeautifulGirls.Activity.GenderActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.SplashActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.StubBackend;
import com.facebook.ads.Ad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AdConfig;

/** The banner chain as the gender screen starts it, in both network orders. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {
    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        AdConfig.fbBanner = "fb0";
        AdConfig.admobBanner = "g0";
        AdConfig.link1 = "a;b;c";
        SplashActivity_GlobleGirl.applovinFirstId = "max0";
    }

    @After
    public void tearDown() {
        Ad.FILLED.clear();
        AdConfig.showAds = AdConfig.fbBanner = AdConfig.admobBanner = AdConfig.link1 = "";
    }

    /** The views left in adMobView11 once every answer has arrived. */
    private String chain(String showAds) {
        AdConfig.showAds = showAds;
        GenderActivity_GlobleGirl a = Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = a.findViewById(R.id.adMobView11);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < box.getChildCount(); i++) {
            s.append(box.getChildAt(i).getClass().getSimpleName()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void eachOrderEndsAtAppLovinUnlessFacebookFills() {
        // Facebook first: its failure moves to Google, which clears the box; Google's to AppLovin.
        assertEquals("BannerAdView MaxAdView", chain("F"));
        // Google first, then Facebook (added beside it), then AppLovin.
        assertEquals("BannerAdView AdView MaxAdView", chain("G"));
        Ad.FILLED.put("fb0", new String[0]);
        assertEquals("AdView", chain(""));
        assertEquals("BannerAdView AdView", chain("G"));
        // An empty AppLovin key adds no AppLovin banner.
        Ad.FILLED.clear();
        AdConfig.link1 = "";
        assertEquals("BannerAdView", chain("F"));
    }
}

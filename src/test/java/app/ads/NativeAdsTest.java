/*
 * Drives the start screen's native-ad chain under Robolectric with stubbed ad SDKs. Putting a
 * placement id into Ad.FILLED (Facebook) or AdLoadRequest.FILLED (Google) decides where the chain
 * stops. setUp gives every placement its own id, and tearDown clears both fill maps and the ids,
 * because they live in static fields and would otherwise carry over into the next test. Each test
 * builds the activity and idles the main looper so queued load callbacks run. It then checks which
 * layout holds an ad and whether the AppLovin loader was created.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.StubBackend;
import com.facebook.ads.Ad;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import admob.AdLoadRequest;
import config.AdConfig;

/** The start screen's native chain, Facebook placements, then Google units, then AppLovin. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        AdConfig.fbNative = "fb0";
        AdConfig.fbNative1 = "fb1";
        AdConfig.fbNative2 = "fb2";
        AdConfig.admobNative2 = "g2";
        AdConfig.admobNative1 = "g1";
        AdConfig.admobNative = "g0";
        AdConfig.link1 = "keys";
        // The loader field is static, so it is nulled here. The first test can then take a
        // non-null value as proof that the chain reached AppLovin, and the others can take null as
        // proof that it stopped earlier.
        NativeAdHelper.maxNativeAdLoader = null;
        StartActivity_GlobleGirl.videoUrls = new ArrayList<>(List.of("http://clip")); // no feed fetch
    }

    @After
    public void tearDown() {
        // Both fill maps are static and are cleared so that a fill put in by one test never
        // satisfies a load in another.
        AdLoadRequest.FILLED.clear();
        Ad.FILLED.clear();
        AdConfig.fbNative = AdConfig.fbNative1 = AdConfig.fbNative2 = "";
        AdConfig.admobNative = AdConfig.admobNative1 = AdConfig.admobNative2 = AdConfig.link1 = "";
        StartActivity_GlobleGirl.videoUrls = new ArrayList<>();
    }

    /**
     * setup() only queues the ad loads; idling the main looper runs the posted callbacks, so the
     * layouts are filled, or left empty, before any assertion reads them.
     */
    private StartActivity_GlobleGirl start() {
        StartActivity_GlobleGirl a = Robolectric.buildActivity(StartActivity_GlobleGirl.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void noFillEndsAtAppLovin() {
        // No placement is filled, so every Facebook and Google load fails in turn and the chain
        // falls through to AppLovin, leaving the native layout with no child.
        StartActivity_GlobleGirl a = start();
        assertNotNull(NativeAdHelper.maxNativeAdLoader);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.native_ad_layout)).getChildCount());
    }

    @Test
    public void lastGoogleUnitFillsNativeLayout() {
        // Only g0 is filled, so the Facebook placements and the other Google units fail before it.
        // The assertions below show that missing pieces are hidden in two ways: price and
        // advertiser become INVISIBLE, which keeps their space, while the icon becomes GONE.
        AdLoadRequest.FILLED.put("g0", new String[] {"Head", "Body", "Install", null, "Store", "4.5", null});
        ViewGroup ad = (ViewGroup) ((ViewGroup) start().findViewById(R.id.native_ad_layout)).getChildAt(0);
        assertEquals("Head", text(ad, R.id.ad_headline));
        assertEquals("Body", text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        assertEquals("Store", text(ad, R.id.ad_store));
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_advertiser).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        // The chain stops at the Google fill, so the AppLovin loader is never built.
        assertNull(NativeAdHelper.maxNativeAdLoader);
    }

    @Test
    public void secondFacebookPlacementFillsPlaceholderAndRefreshesAfter15Minutes() {
        // fb1 is filled and fb0 is not, so the first Facebook placement fails and the second one
        // supplies the ad shown in the placeholder slot.
        Ad.FILLED.put("fb1", new String[] {"Advertiser", "Body", "Social", "Install", "Sponsored"});
        ViewGroup slot = start().findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        assertEquals("Advertiser", text(slot, R.id.native_ad_title));
        View first = slot.getChildAt(0);
        // Advancing the clock fifteen minutes fires the refresh task, which inflates a new ad view
        // into the same slot.
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        assertEquals(1, slot.getChildCount()); // the refresh replaces the container
        // The count of one shows that the old view was removed, and assertNotSame shows that the
        // remaining child is a new instance rather than the first one left in place.
        assertNotSame(first, slot.getChildAt(0));
        assertNull(NativeAdHelper.maxNativeAdLoader);
    }

    /**
     * Casts the found view to TextView; a missing id ends the test with an exception rather than
     * an assertion failure.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

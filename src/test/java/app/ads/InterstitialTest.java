package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.GalteZo.With.BeautifulGirls.Activity.ConnectActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.GenderActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.MainActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Prankcall.CallAc_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.StubBackend;
import com.facebook.ads.Ad;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import config.AdConfig;

/** AdInterstitialLoader from the gender screen, ConnectInterstitialAdManager from connect. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        AdConfig.fbInter = "fbi";
        AdConfig.admobInter = "gi";
        AdConfig.callStatus = "";
        AdConfigStore.adShowThreshold = 2;
    }

    @After
    public void tearDown() {
        Ad.FILLED.clear();
        AdConfig.showAds = AdConfig.fbInter = AdConfig.admobInter = "";
        AdConfigStore.adShowCounter = 2;
    }

    private Activity boyTapped(String showAds, int counter) {
        AdConfig.showAds = showAds;
        AdConfigStore.adShowCounter = counter;
        Activity a = Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup().get();
        a.findViewById(R.id.boysimage).performClick();
        return a;
    }

    private void assertStarted(Activity a, Class<?> next) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(next.getName(), i.getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void loaderShowsOnTheAdTurnOnly() {
        // Not the ad turn: main opens at once.
        Activity a = boyTapped("F", 3);
        assertStarted(a, MainActivity_GlobleGirl.class);
        assertEquals(4, AdConfigStore.adShowCounter);

        // Ad turn, Facebook fills: main opens once, when the shown ad is dismissed after 2 s.
        Ad.FILLED.put("fbi", new String[0]);
        a = boyTapped("F", 2);
        looper.idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(a).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(200));
        assertStarted(a, MainActivity_GlobleGirl.class);
        assertEquals(3, AdConfigStore.adShowCounter);

        // Ad turn, Facebook first and no fill: main opens after the 2 s wait.
        Ad.FILLED.clear();
        a = boyTapped("F", 2);
        looper.idleFor(Duration.ofSeconds(2));
        assertStarted(a, MainActivity_GlobleGirl.class);
        assertEquals(3, AdConfigStore.adShowCounter);

        // Ad turn, Google first and no AdMob ad held: main opens at once after the 2 s wait.
        a = boyTapped("G", 2);
        looper.idleFor(Duration.ofSeconds(2));
        assertStarted(a, MainActivity_GlobleGirl.class);
        assertEquals(3, AdConfigStore.adShowCounter);

        // The AppLovin listener starts the stored intent when its ad hides.
        AdInterstitialLoader loader = new AdInterstitialLoader(a);
        loader.intent = new Intent(a, MainActivity_GlobleGirl.class);
        new AppLovinInterstitialListener(loader, 1).onAdHidden(null);
        assertStarted(a, MainActivity_GlobleGirl.class);
    }

    @Test
    public void connectOpensTheCallScreen() {
        // setup() runs the 4 s progress animation, past the screen's 3 s task.
        // Off turn: the call screen at once, the counter rises.
        AdConfigStore.adShowCounter = 5;
        Activity a = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        assertStarted(a, CallAc_GlobleGirl.class);
        assertTrue(a.isFinishing());
        assertEquals(6, AdConfigStore.adShowCounter);

        // Ad turn: a dialog, then the call screen 2 s later; the counter stays.
        AdConfigStore.adShowCounter = 2;
        a = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        looper.idleFor(Duration.ofSeconds(2));
        assertStarted(a, CallAc_GlobleGirl.class);
        assertTrue(a.isFinishing());
        assertEquals(2, AdConfigStore.adShowCounter);

        // Ad turn with a filled Facebook ad: it is shown after 2 s, its dismissal opens the call screen.
        AdConfigStore.adShowCounter = 5;
        a = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        assertStarted(a, CallAc_GlobleGirl.class);
        AdConfigStore.adShowCounter = 2;
        Ad.FILLED.put("fbi", new String[0]);
        ConnectInterstitialAdManager manager = new ConnectInterstitialAdManager((ConnectActivity_GlobleGirl) a);
        looper.idle();
        manager.launchIntent(new Intent(a, CallAc_GlobleGirl.class));
        looper.idleFor(Duration.ofSeconds(2));
        assertFalse(manager.fbAdPrimary.isAdLoaded());
        assertStarted(a, CallAc_GlobleGirl.class);
        Ad.FILLED.clear();

        // The AppLovin listener of the connect manager also finishes the screen.
        a = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        manager = new ConnectInterstitialAdManager((ConnectActivity_GlobleGirl) a);
        manager.nextIntent = new Intent(a, CallAc_GlobleGirl.class);
        new AppLovinInterstitialListener(manager, 0).onAdHidden(null);
        assertStarted(a, CallAc_GlobleGirl.class);
        assertTrue(a.isFinishing());
    }
}

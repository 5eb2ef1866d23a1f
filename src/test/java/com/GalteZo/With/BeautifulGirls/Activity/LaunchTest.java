/*
 * Launches the app the way the launcher would and follows the splash screen's start-up. It hands
 * the activity and app id to z3_2 and waits for the ad config to arrive from the stub backend.
 * That config fills AdConfig, the MyDataSp preferences and the static AppLovin ids. After three
 * seconds the splash shows full progress, opens the onboarding screen and finishes. Two more tests
 * check that back cancels that timer and that AdConfigCallback restores the saved copy when a
 * response is unusable.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.StubBackend;
import com.GalteZo.With.BeautifulGirls.Uttils.ApplicationClass_GlobleGirl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.z3_2;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfigCallback;
import config.AdConfig;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        StubBackend.resetConfig();
        StubBackend.start();
    }

    @Test
    public void launchFetchesConfigAndOpensOnboarding() throws Exception {
        // Robolectric instantiates the application class named in the manifest, so this confirms
        // ApplicationClass_GlobleGirl is that class.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApplicationClass_GlobleGirl);
        // The splash is built with the same intent the package manager gives the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity_GlobleGirl splash = Robolectric.buildActivity(SplashActivity_GlobleGirl.class, launch).setup().get();
        assertEquals(splash, z3_2.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", z3_2.appId);
        // The config fetch is asynchronous, so idleUntil keeps running loopers until showAds takes
        // the stub config's value.
        StubBackend.idleUntil(() -> AdConfig.showAds.equals("G"));
        assertEquals("0", AdConfig.peopleCallDialog);
        assertEquals("fb-inter", splash.getSharedPreferences("MyDataSp", 0).getString("fb_inter", null));
        assertEquals("maxbanner", SplashActivity_GlobleGirl.applovinFirstId);
        assertEquals("maxinter", SplashActivity_GlobleGirl.applovinInterstitialId);
        assertEquals("maxnative", SplashActivity_GlobleGirl.applovinThirdId);
        // Three seconds covers the splash timer, after which the progress bar reads 100 and the
        // next screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertEquals(AllowAccessActivity_GlobleGirl.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backCancelsTheTimer() {
        // Before the window shows: drawing the progress animation would run the clock past 3 s.
        SplashActivity_GlobleGirl splash = Robolectric.buildActivity(SplashActivity_GlobleGirl.class).create().start().resume().get();
        // Back is pressed well before the three-second timer fires; idling five seconds then shows
        // that the cancelled task never started an activity.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void badJsonFailureAndShortLink1FallBackToTheSavedCopy() throws Exception {
        // Only create() runs, and the callback is fed responses by hand rather than through the
        // network.
        SplashActivity_GlobleGirl splash = Robolectric.buildActivity(SplashActivity_GlobleGirl.class).create().get();
        AdConfigCallback callback = new AdConfigCallback(splash);
        // Waits for the real fetch to finish first, so a saved copy exists for the fallbacks below
        // to restore.
        StubBackend.idleUntil(() -> AdConfig.showAds.equals("G"));
        // Before each bad input showAds is set to "changed", so reading "G" afterwards proves that
        // the saved copy was reloaded. The three bad inputs are a body without a list under
        // message, a network failure and a 404.
        AdConfig.showAds = "changed";
        callback.onResponse(null, Response.success(new JsonParser().parse("{\"message\": \"not a list\"}")));
        assertEquals("G", AdConfig.showAds);
        AdConfig.showAds = "changed";
        callback.onFailure(null, new IOException("offline"));
        assertEquals("G", AdConfig.showAds);
        AdConfig.showAds = "changed";
        callback.onResponse(null, Response.error(404, ResponseBody.create(null, "")));
        assertEquals("G", AdConfig.showAds);

        // Reads the stub config file by a path relative to the working directory, so the tests
        // must run from the project root.
        JsonObject config = new JsonParser().parse(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/data/config/config.json")))).getAsJsonObject();
        JsonObject entry = config.getAsJsonArray("message").get(0).getAsJsonObject();
        // Even with link1 empty, call_status from this new entry still reaches MyDataSp, so the
        // rest of the entry is stored while the interstitial id does not come from link1.
        entry.addProperty("link1", "");
        entry.addProperty("call_status", "3");
        callback.onResponse(null, Response.success(config));
        assertEquals("123", SplashActivity_GlobleGirl.applovinInterstitialId);
        assertEquals("3", splash.getSharedPreferences("MyDataSp", 0).getString("call_status", null));
        // Two parts: the third id is missing, so the saved copy is loaded again.
        entry.addProperty("link1", "a-b");
        entry.addProperty("call_status", "9");
        callback.onResponse(null, Response.success(config));
        // "a-b" splits on the dash into "a" and "b", and the second part becomes the interstitial
        // id.
        assertEquals("b", SplashActivity_GlobleGirl.applovinInterstitialId);
        assertEquals("9", AdConfig.callStatus);
    }
}

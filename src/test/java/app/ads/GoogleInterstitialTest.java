/*
 * Checks that AdInterstitialLoader fills each AdMob slot from its own unit, with FILLED deciding
 * which units answer. It also checks that launchIntent shows the first ad, starts the next screen
 * once on dismissal and advances the show counter by one.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.GalteZo.With.BeautifulGirls.Activity.GenderActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.Activity.MainActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.StubBackend;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import admob.AdLoadRequest;
import config.AdConfig;

/** Google half of the interstitial chains: AdInterstitialLoader's AdMob units on the ad turn. */
@RunWith(RobolectricTestRunner.class)
public class GoogleInterstitialTest {
    @After
    public void tearDown() {
        AdLoadRequest.FILLED.clear();
        AdConfig.showAds = AdConfig.admobInter = AdConfig.admobInter1 = "";
        // Resetting the show counter to the threshold lets each later test start from the same
        // count.
        AdConfigStore.adShowCounter = AdConfigStore.adShowThreshold;
    }

    @Test
    public void eachUnitFillsItsSlotAndTheFirstIsShownBeforeTheNextScreen() throws Exception {
        StubBackend.start();
        AdConfig.showAds = "G";
        AdConfig.admobInter = "g0";
        AdConfig.admobInter1 = "g1";
        // Only g1 answers, so the first slot stays empty and the second fills.
        AdLoadRequest.FILLED.put("g1", new String[0]);
        Activity a = Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup().get();
        AdInterstitialLoader loader = new AdInterstitialLoader(a);
        ShadowLooper.idleMainLooper();
        assertNull(loader.admobInterstitial);
        assertNotNull(loader.admobInterstitialSecond);

        // With g0 also filled, a fresh loader gets both slots, and the earlier loader is no longer
        // used.
        AdLoadRequest.FILLED.put("g0", new String[0]);
        loader = new AdInterstitialLoader(a);
        ShadowLooper.idleMainLooper();
        assertNotNull(loader.admobInterstitial);
        loader.launchIntent(new Intent(a, MainActivity_GlobleGirl.class));
        // Two seconds of main-looper time cover the show and the dismissal; the second
        // getNextStartedActivity returning null proves the screen opened only once.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // shown, then dismissed: main opens once
        assertEquals(MainActivity_GlobleGirl.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The single show leaves the counter one above the threshold.
        assertEquals(AdConfigStore.adShowThreshold + 1, AdConfigStore.adShowCounter);
    }
}

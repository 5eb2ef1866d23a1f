/*
 * Drives AppOpenManager by hand through three foreground starts. AdLoadRequest.FILLED makes the
 * configured unit answer and idling the main looper delivers each answer, so the test can check
 * load, show, reload on dismiss and replacement of an ad four hours old.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.GalteZo.With.BeautifulGirls.Uttils.ApplicationClass_GlobleGirl;
import com.google.android.gms.internal.ads.zc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import admob.AdLoadRequest;
import config.AdConfig;

/** The app-open ad across foreground starts (onStart is the process lifecycle's ON_START). */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @After
    public void tearDown() {
        // Resetting the static state keeps a filled unit, a unit id or a showing flag from leaking
        // into other tests.
        AdLoadRequest.FILLED.clear();
        AdConfig.admobOpen = "";
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void loadsShowsReloadsAndExpiresAfterFourHours() {
        AdConfig.admobOpen = "open";
        AdLoadRequest.FILLED.put("open", new String[0]);
        AppOpenManager m = new AppOpenManager((ApplicationClass_GlobleGirl) RuntimeEnvironment.getApplication());

        m.onStart(); // nothing loaded yet: a load starts, answered later
        assertNull(m.appOpenAd);
        // Running the queued main-thread work delivers the load answer.
        ShadowLooper.idleMainLooper();
        zc first = m.appOpenAd;
        assertNotNull(first);

        m.onStart(); // shown
        assertTrue(AppOpenManager.isShowingAd);
        ShadowLooper.idleMainLooper(); // dismissed: a new ad is loaded
        assertFalse(AppOpenManager.isShowingAd);
        zc second = m.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // Moving the load time back 14400000 ms (4 × 60 × 60 × 1000) makes the ad four hours old.
        // onStart then leaves it unshown and starts a new load, and the old ad stays until that
        // answer arrives.
        m.loadTimeMillis -= 14400000L; // four hours old: not shown, replaced
        m.onStart();
        assertFalse(AppOpenManager.isShowingAd);
        assertSame(second, m.appOpenAd);
        ShadowLooper.idleMainLooper();
        assertNotSame(second, m.appOpenAd);
    }
}

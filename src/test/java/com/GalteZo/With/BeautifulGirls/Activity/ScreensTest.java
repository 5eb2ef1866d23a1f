/*
 * Walks the screens between onboarding and the call: the permission and onboarding screen, gender,
 * main and connect, plus the connectivity dialog that watches the network. setUp sets the ad
 * threshold to -1, and only the gender test raises it back to 2 to force an ad turn. Each
 * navigation check goes through nextStarted, which advances the clock past the screens' delayed
 * tasks before reading the started intent. Build.VERSION.SDK_INT and the network state are changed
 * for single cases and restored or confined to that test.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.StubBackend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdConfigStore;
import config.AdConfig;
import connectivity.ConnectivityObserver;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        StubBackend.resetConfig();
        StubBackend.start();
        AdConfigStore.adShowThreshold = -1;
    }

    /**
     * Idles three seconds so delayed navigation has run, such as the two-second wait after an
     * ad-turn dialog. getShortClassName gives the name relative to the package, hence the leading
     * dot in the expected values.
     */
    private static String nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void onboardingPagesThenAnyAnswerOpensTheStartScreen() {
        AllowAccessActivity_GlobleGirl activity = Robolectric.buildActivity(AllowAccessActivity_GlobleGirl.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.onboardingViewPager);
        TextView action = activity.findViewById(R.id.buttonOnboardingActionAABBCC);
        // There are three indicator views, one per page: two clicks move from page 0 to page 2,
        // the label turns to Start, and a further click leaves the pager on page 2.
        assertEquals(3, ((android.view.ViewGroup) activity.findViewById(R.id.layoutOnboardingIndicatorsAABBCC)).getChildCount());
        assertEquals("Next", action.getText().toString());
        action.performClick();
        action.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Start", action.getText().toString());
        action.performClick();
        assertEquals(2, pager.getCurrentItem());
        // The grant button asks with request code 1. Answering with a denial (-1) still leads to
        // the start screen, so any answer goes on.
        activity.findViewById(R.id.grant_accessAABBCC).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{-1});
        assertEquals(".Activity.StartActivity_GlobleGirl", nextStarted(activity));

        // Below API 33 there is nothing to ask: the grant button goes straight on.
        activity = Robolectric.buildActivity(AllowAccessActivity_GlobleGirl.class).setup().get();
        // SDK_INT is saved and put back in finally, so the faked API 32 cannot leak into later
        // tests even if the click throws.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            activity.findViewById(R.id.grant_accessAABBCC).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(".Activity.StartActivity_GlobleGirl", nextStarted(activity));
    }

    @Test
    public void grantKeyOneGoesStraightOn() {
        // A stored Grant_Key of 1 makes the screen skip onboarding and open the start screen as
        // soon as it is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("Grant_Access_Pref", 0).edit().putInt("Grant_Key", 1).commit();
        AllowAccessActivity_GlobleGirl activity = Robolectric.buildActivity(AllowAccessActivity_GlobleGirl.class).setup().get();
        assertEquals(".Activity.StartActivity_GlobleGirl", nextStarted(activity));
    }

    @Test
    public void genderBoyOpensMainThroughAnAdTurnAndBackCloses() {
        // The chained assignment sets threshold and counter both to 2, which makes this tap an ad
        // turn: a dialog shows, main opens after the wait, and the counter ends at 3.
        AdConfigStore.adShowThreshold = AdConfigStore.adShowCounter = 2;
        GenderActivity_GlobleGirl activity = Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup().get();
        activity.findViewById(R.id.boysimage).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(".Activity.MainActivity_GlobleGirl", nextStarted(activity));
        assertEquals(3, AdConfigStore.adShowCounter);
        activity.findViewById(R.id.backArrowAABBCC).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainShowsTheOwnBannerAndOpensConnect() {
        AdConfig.storeAppId = "com.example.partner";
        MainActivity_GlobleGirl activity = Robolectric.buildActivity(MainActivity_GlobleGirl.class).setup().get();
        // Main asks for a permission with request code 110 when it opens, and keeps the own banner
        // GONE while ownBanner is not "1".
        assertEquals(110, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(View.GONE, activity.findViewById(R.id.ownbanner).getVisibility());
        AdConfig.ownBanner = "1";
        activity = Robolectric.buildActivity(MainActivity_GlobleGirl.class).setup().get();
        activity.findViewById(R.id.ownbanner).performClick();
        // The store app id from AdConfig is turned into a market details link.
        assertEquals("market://details?id=com.example.partner", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.peopleGrpAABBCC).performClick();
        assertEquals(".Activity.ConnectActivity_GlobleGirl", nextStarted(activity));
        activity.findViewById(R.id.backArrowAABBCC).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectActsOnTheCallStatus() {
        // With the default call status the call screen opens and connect finishes. With "3" a
        // Server Error toast shows and the screen finishes. With "000" the screen stays until the
        // dialog's done button is pressed.
        ConnectActivity_GlobleGirl activity = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        assertEquals(".Prankcall.CallAc_GlobleGirl", nextStarted(activity));
        assertTrue(activity.isFinishing());
        AdConfig.callStatus = "3";
        activity = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        AdConfig.callStatus = "000";
        activity = Robolectric.buildActivity(ConnectActivity_GlobleGirl.class).setup().get();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectivityDialogFollowsTheNetwork() throws Exception {
        // Connected, but the probe does not get through: the dialog shows.
        ConnectivityObserver.probeUrl = StubBackend.config.baseUrl() + "no-such-page";
        ActivityController<GenderActivity_GlobleGirl> probed = Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup();
        StubBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        probed.pause();

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the second screen start offline, so the dialog shows without
        // any probe.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(GenderActivity_GlobleGirl.class).setup();
        StubBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The test takes the first callback registered with the shadow manager. onAvailable hides
        // the dialog and onLost shows it again; idling after each call lets work posted to the
        // main looper run before the dialog is checked.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        Network network = manager.getActiveNetwork();
        callback.onAvailable(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        callback.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}

/*
 * Covers the start screen: the privacy notice and its tick box, the promo banner, the more menu,
 * the people-call dialog, fetching, saving and restoring the video list, the exit dialog, and the
 * camera and microphone permission flow. videoUrls, dataLoaded and retrofit are static fields on
 * the activity, so setUp empties the list and nulls the flag before each test. nextStarted reads
 * the next started intent as a short class name when it names a component, or as its data string
 * for link intents, so both screen changes and opened links can be checked with one helper.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.GalteZo.With.BeautifulGirls.R;
import com.GalteZo.With.BeautifulGirls.StubBackend;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfigStore;
import app.ui.click.StartDataCallback;
import config.AdConfig;
import okhttp3.ResponseBody;
import retrofit2.Response;
import stubserver.FileServer;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private static final String[] CAMERA_AND_MIC = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    @Before
    public void setUp() throws Exception {
        StubBackend.resetConfig();
        StubBackend.start();
        AdConfigStore.adShowThreshold = -1;
        StartActivity_GlobleGirl.videoUrls = new ArrayList<>();
        StartActivity_GlobleGirl.dataLoaded = null;
    }

    private static StartActivity_GlobleGirl start() {
        return Robolectric.buildActivity(StartActivity_GlobleGirl.class).setup().get();
    }

    private static String nextStarted(StartActivity_GlobleGirl activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents yield the class name relative to the package; view intents with no
        // component yield their URI instead.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
    }

    @Test
    public void privacyNoticeNeedsTheTickAndIsNotShownAgain() {
        StartActivity_GlobleGirl activity = start();
        // acceptReport on the first dialog opens the privacy notice, whose WebView loads the
        // bundled privacy page.
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptReport).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("file:///android_asset/privacy2.html", shadowOf((WebView) notice.findViewById(R.id.privacy)).getLastLoadedUrl());
        // Accept without the tick only shows a toast and leaves the notice open; after the tick
        // the same button closes it.
        notice.findViewById(R.id.accept).performClick();
        assertEquals("Please accept terms & Condition", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isShowing());
        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        notice.findViewById(R.id.accept).performClick();
        assertFalse(notice.isShowing());
        // reset() forgets earlier dialogs, so a null latest dialog after a second start proves the
        // accepted notice is not offered again.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerTakesOneOfThreePaths() {
        // Traces the banner cases. A non-URL image with a link shows the banner, and a click opens
        // the link. A URL image with a link also shows it. An empty link hides it. An image of "0"
        // hides it even with a link.
        AdConfig.bannerImage = "img";
        AdConfig.bannerLink = "https://promo.example/";
        StartActivity_GlobleGirl activity = start();
        View banner = activity.findViewById(R.id.bytesBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals("https://promo.example/", nextStarted(activity));
        AdConfig.bannerImage = StubBackend.clips.baseUrl() + "banner.png";
        assertEquals(View.VISIBLE, start().findViewById(R.id.bytesBanner).getVisibility());
        AdConfig.bannerLink = "";
        assertEquals(View.GONE, start().findViewById(R.id.bytesBanner).getVisibility());
        AdConfig.bannerImage = "0";
        AdConfig.bannerLink = "https://promo.example/";
        assertEquals(View.GONE, start().findViewById(R.id.bytesBanner).getVisibility());
    }

    @Test
    public void moreMenuRatesSharesAndShowsThePrivacyPage() {
        AdConfig.privacyUrl = "https://privacy.example/";
        StartActivity_GlobleGirl activity = start();
        activity.findViewById(R.id.moree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        // Rate opens the market details page for the app's own package.
        assertEquals("market://details?id=com.GalteZo.With.BeautifulGirls", nextStarted(activity));
        activity.findViewById(R.id.moree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        // Share goes through a chooser rather than straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.moree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy).performClick();
        Dialog page = ShadowDialog.getLatestDialog();
        // Privacy opens a dialog whose WebView loads AdConfig.privacyUrl, and its no button closes
        // that dialog.
        assertEquals("https://privacy.example/", shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        page.findViewById(R.id.no).performClick();
        assertFalse(page.isShowing());
    }

    @Test
    public void peopleCallDialogOpensTheStoreLink() {
        // A peopleCallDialog value of "000" shows the dialog on start. Its done button opens a
        // full URL as given, turns a bare package name into a market link, and with no store link
        // shows a toast instead.
        AdConfig.peopleCallDialog = "000";
        AdConfig.storeLink = "https://store.example/app";
        StartActivity_GlobleGirl activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertEquals("https://store.example/app", nextStarted(activity));
        AdConfig.storeLink = "com.example.app";
        activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertEquals("market://details?id=com.example.app", nextStarted(activity));
        AdConfig.storeLink = null;
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertEquals("Please try after some time!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoListIsFetchedSavedAndRestored() throws Exception {
        // The first start fetches five clips from the stub server. A fresh start with a stale list
        // and a null flag brings back the same five and sets dataLoaded to true.
        start();
        StubBackend.idleUntil(() -> Boolean.TRUE.equals(StartActivity_GlobleGirl.dataLoaded));
        assertEquals(5, StartActivity_GlobleGirl.videoUrls.size());
        StartActivity_GlobleGirl.videoUrls = new ArrayList<>(Arrays.asList("stale"));
        StartActivity_GlobleGirl.dataLoaded = null;
        StartActivity_GlobleGirl restored = start();
        assertEquals(5, StartActivity_GlobleGirl.videoUrls.size());
        assertTrue(StartActivity_GlobleGirl.dataLoaded);
        // An error status has no body: not loaded, as on a failure.
        new StartDataCallback(restored).onResponse(null, Response.error(404, ResponseBody.create(null, "")));
        assertFalse(StartActivity_GlobleGirl.dataLoaded);

        // A file server is started and stopped at once, so its base URL refuses connections once
        // retrofit is pointed at it.
        FileServer gone = new FileServer(java.nio.file.Paths.get("stubs/data/clips").toAbsolutePath());
        gone.stop();
        StartActivity_GlobleGirl.retrofit = StubBackend.client(gone.baseUrl());
        StartActivity_GlobleGirl activity = start();
        // The saved copy in ArrayDataPeopleCall and the in-memory list are both emptied, so the
        // next start has to fetch. That fetch fails, and idleUntil waits for dataLoaded to become
        // FALSE rather than stay null.
        activity.getSharedPreferences("ArrayDataPeopleCall", 0).edit().clear().commit();
        StartActivity_GlobleGirl.videoUrls = new ArrayList<>();
        Robolectric.buildActivity(StartActivity_GlobleGirl.class).setup();
        StubBackend.idleUntil(() -> Boolean.FALSE.equals(StartActivity_GlobleGirl.dataLoaded));
    }

    @Test
    public void backShowsTheExitDialog() {
        StartActivity_GlobleGirl activity = start();
        // Back goes through the dispatcher, which shows the exit dialog; its exit button finishes
        // the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startButtonAsksForCameraAndMicrophone() {
        StartActivity_GlobleGirl activity = start();
        activity.findViewById(R.id.startbtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The start button asks for camera and microphone together under request code 123.
        assertEquals(123, request.requestCode);
        assertEquals(Arrays.asList(CAMERA_AND_MIC), Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(123, new String[0], new int[0]); // interrupted: nothing
        // With the microphone denied, an AlertDialog offers the settings. Its positive button
        // starts the app's settings page for a result under code 123, addressed by a package: URI.
        activity.onRequestPermissionsResult(123, CAMERA_AND_MIC, new int[]{0, -1});
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(123, forResult.requestCode);
        assertEquals("package:com.GalteZo.With.BeautifulGirls", forResult.intent.getDataString());
        // Both permissions granted leads to the gender screen.
        activity.onRequestPermissionsResult(123, CAMERA_AND_MIC, new int[]{0, 0});
        assertEquals(".Activity.GenderActivity_GlobleGirl", nextStarted(activity));
        // Once the application holds both permissions, the start button goes to the gender screen
        // without asking again.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA_AND_MIC);
        activity.findViewById(R.id.startbtn).performClick();
        assertEquals(".Activity.GenderActivity_GlobleGirl", nextStarted(activity));
    }
}

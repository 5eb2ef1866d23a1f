/*
 * Runs CallAc_GlobleGirl under Robolectric and checks its video list, playback setup, camera
 * preview, buttons, report dialog, ways of ending and lifecycle handling. Each test starts from
 * setUp, which registers a camera and empties the static url list. It then calls launch, which
 * keeps the controller so later steps can pause, resume or destroy that same activity. assertEnded
 * is the shared test of an ended call.
 */
package com.GalteZo.With.BeautifulGirls.Prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.GalteZo.With.BeautifulGirls.Activity.StartActivity_GlobleGirl;
import com.GalteZo.With.BeautifulGirls.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import callscreen.PlayerEventListener;
import l5.h_2;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    private ActivityController<CallAc_GlobleGirl> controller;

    @Before
    public void setUp() {
        // Gives the activity a camera with id 1 to open; the first test checks that id 1 is the
        // one opened.
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        // videoUrls is static and outlives a test, so each test starts with it empty.
        StartActivity_GlobleGirl.videoUrls.clear();
    }

    private CallAc_GlobleGirl launch() {
        // setup() takes the activity through create, start and resume; a later launch replaces
        // controller, so pause and resume act on the newest activity.
        controller = Robolectric.buildActivity(CallAc_GlobleGirl.class).setup();
        return controller.get();
    }

    private void click(CallAc_GlobleGirl a, int id) {
        a.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An ended call means the activity is finishing, the player's state is 1 and its source is
     * cleared.
     */
    private void assertEnded(CallAc_GlobleGirl a) {
        assertTrue(a.isFinishing());
        assertEquals(1, a.player.b.info.state);
        assertNull(a.player.b.source);
    }

    @Test
    public void emptyListFallsBackAndPlaysFirstUrlWithPreview() {
        CallAc_GlobleGirl a = launch();
        List<String> urls = StartActivity_GlobleGirl.videoUrls;
        // Launched with an empty list, the activity fills it with 11 distinct urls and takes the
        // first as videoUrl.
        assertEquals(11, urls.size());
        assertEquals(11, new HashSet<>(urls).size());
        assertTrue(urls.get(10).startsWith("https://media.clipfeed.example/videos/clip"));
        assertEquals(urls.get(0), a.videoUrl);

        shadowOf(Looper.getMainLooper()).idle();
        h_2 source = (h_2) a.player.b.source;
        assertEquals(a.videoUrl, source.uri.toString());
        // The dots are escaped because matches takes a regular expression; with release 13 it
        // accepts mediaPlayerSample/1.0 (Linux;Android 13) ExoPlayerLib/2.7.0.
        assertTrue(source.factory.userAgent.matches("mediaPlayerSample/1\\.0 \\(Linux;Android "
                + Build.VERSION.RELEASE + "\\) ExoPlayerLib/2\\.7\\.0"));
        assertTrue(a.player.b.playWhenReady);
        assertEquals(3, a.player.b.info.state);
        assertSame(a.player, a.playerView.player);

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(90, shadowOf(a.camera).getDisplayOrientation());
        assertTrue(shadowOf(a.camera).isPreviewing());
        // The preview is 30% of the screen width and 1.5 times as high, in integer steps: a 320 px
        // screen gives 96 by 96/2*3 = 144, and a width of 97 gives 48*3 = 144.
        int width = (int) (a.getResources().getDisplayMetrics().widthPixels * 0.3);
        assertEquals(width, a.previewLayout.getLayoutParams().width);
        assertEquals(width / 2 * 3, a.previewLayout.getLayoutParams().height);
    }

    @Test
    public void givenListIsShuffledInPlace() {
        List<String> given = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            given.add("v" + i);
        }
        StartActivity_GlobleGirl.videoUrls.addAll(given);
        launch();
        List<String> urls = StartActivity_GlobleGirl.videoUrls;
        // A non-empty list is used as given: the size stays 20 rather than becoming the 11
        // fallback urls.
        assertEquals(20, urls.size());
        assertTrue(urls.containsAll(given));
        // The order changes unless the shuffle happens to return the identity, a chance of 1 in
        // 20!.
        assertNotEquals(given, urls);
    }

    @Test
    public void previewMuteAndSpeakerButtonsToggle() {
        CallAc_GlobleGirl a = launch();
        // Robolectric's AudioManager keeps the mute and speaker flags, so the toggles can be read
        // back.
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        // Each pair of clicks must return to the starting state: hide and show the preview, mute
        // and unmute, speaker on and off.
        click(a, R.id.visibleCallPrank);
        assertFalse(a.visible);
        assertEquals(View.GONE, a.previewLayout.getVisibility());
        assertEquals(View.VISIBLE, a.invisibleButton.getVisibility());
        click(a, R.id.unvisibleCallPrank);
        assertTrue(a.visible);
        assertEquals(View.VISIBLE, a.previewLayout.getVisibility());
        assertEquals(View.VISIBLE, a.visibleButton.getVisibility());

        click(a, R.id.unmuteCallCallPrank);
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.mic_off_globlegirl, resId(a.unmuteButton));
        click(a, R.id.unmuteCallCallPrank);
        assertFalse(audio.isMicrophoneMute());
        assertEquals(R.drawable.mic_on_globlegirl, resId(a.unmuteButton));

        click(a, R.id.speakerCallPrank);
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(R.drawable.speaker_on_globlegirl, resId(a.speakerButton));
        click(a, R.id.speakerCallPrank);
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(R.drawable.speaker_off_globlegirl, resId(a.speakerButton));
    }

    private static int resId(ImageView view) {
        // Robolectric records the resource a drawable was made from, which identifies the icon the
        // button shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void reportDialogClosesOrSendsAndEnds() {
        CallAc_GlobleGirl a = launch();
        // Both report buttons open the same dialog, and reno closes it without ending the call;
        // reyes then sends, shows a toast and ends it.
        for (int id : new int[] {R.id.report_buttonAABBCC, R.id.report_buttonAABBCC1}) {
            click(a, id);
            assertTrue(a.reportDialog.isShowing());
            a.reportDialog.findViewById(R.id.reno).performClick();
            assertFalse(a.reportDialog.isShowing());
            assertFalse(a.isFinishing());
        }
        click(a, R.id.report_buttonAABBCC);
        a.reportDialog.findViewById(R.id.reyes).performClick();
        assertFalse(a.reportDialog.isShowing());
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        assertEnded(a);
    }

    @Test
    public void nextCallOpensNewScreenAndEndButtonsEndTheCall() {
        CallAc_GlobleGirl a = launch();
        click(a, R.id.swipeCallPrank);
        assertEnded(a);
        assertEquals(CallAc_GlobleGirl.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Each launch builds a new activity; its getNextStartedActivity is null, so disconnecting
        // starts no further screen.
        click(a = launch(), R.id.disconectCallPrank);
        assertEnded(a);
        assertNull(shadowOf(a).getNextStartedActivity());

        a = launch();
        // Called directly, the listener leaves the call running on playback state 3, ends it on
        // state 4, and also ends it on a player error.
        new PlayerEventListener(a).onPlayerStateChanged(true, 3);
        assertFalse(a.isFinishing());
        new PlayerEventListener(a).onPlayerStateChanged(true, 4);
        assertEnded(a);

        new PlayerEventListener(a = launch()).onPlayerError(new Exception("decode"));
        assertEnded(a);
    }

    @Test
    public void pauseReleasesCameraResumeReopensItAndBackReleasesPlayer() {
        CallAc_GlobleGirl a = launch();
        Camera first = a.camera;
        // Pause releases the camera and clears the field; resume opens a different Camera and
        // hands it to cameraPreview.
        controller.pause();
        assertNull(a.camera);
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        assertTrue(a.camera != null && a.camera != first);
        assertSame(a.camera, a.cameraPreview.camera);

        a.onBackPressed();
        assertEnded(a);

        a = launch();
        // Destroying the activity without finishing it still releases the player.
        controller.pause().stop().destroy(); // ended by the system
        assertTrue(a.player.b.released);
    }
}

package com.GalteZo.With.BeautifulGirls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AdConfig;

/**
 * The start command (README): starts the stand-in servers, launches the manifest's launcher
 * activity with the real application class, lets its timers run and prints each screen reached.
 * Surefire runs it only when named: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // As the system does before the first screen: the manifest's provider starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(intent);
        // Waits in real time, up to ten seconds, because the servers answer on other threads; a
        // non-empty showAds means the config arrived and was parsed.
        StubBackend.idleUntil(() -> !AdConfig.showAds.isEmpty());
        Map<String, ?> saved = screen.getSharedPreferences("MyDataSp", 0).getAll();
        System.out.println("Config served and parsed: show_ads=" + AdConfig.showAds + " admob_banner="
                + AdConfig.admobBanner + " fb_banner=" + AdConfig.fbBanner + " link1=" + AdConfig.link1
                + " call_status=" + AdConfig.callStatus + "; saved in MyDataSp: " + saved.size() + " keys");
        while (true) {
            // Advances the looper clock four seconds, so timers posted by the screen fire.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // Takes the oldest started intent not yet read; null ends the walk.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                break;
            }
            screen = show(intent);
        }
        System.out.println("No further screen was started.");
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed along so the screen sees its extras.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("== Screen: " + type.getSimpleName());
        dump(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    /** Prints the visible views that have an id, with their text. */
    private static void dump(View view, String indent) {
        // A hidden view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Keeps ids in the app's own resource package: 0x7f0a0012 >>> 24 is 0x7f, while android
        // ids start with 0x01 and NO_ID is -1.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent stays the same, so nested views print as a flat list.
                dump(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

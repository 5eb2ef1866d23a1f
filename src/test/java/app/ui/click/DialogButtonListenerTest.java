/*
 * Checks that the int passed to DialogButtonListener's constructor picks its action. 1 stores the
 * clicked button code in an AtomicInteger, 2 runs an ActionHandler, and 3 opens a help page
 * through the activity in an ActivityHolder. A null dialog is passed in each case, showing that
 * none of these actions touch it.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import helpers.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class DialogButtonListenerTest {
    @Test
    public void actionsStoreTheButtonRunTheHandlerOrOpenTheHelpPage() {
        AtomicInteger which = new AtomicInteger();
        new DialogButtonListener(which, 1).onClick(null, -2);
        assertEquals(-2, which.get());
        AtomicInteger runs = new AtomicInteger();
        // The cast gives the method reference ActionHandler as its target type, which selects the
        // constructor overload that takes a handler.
        new DialogButtonListener((helpers.ActionHandler) runs::incrementAndGet, 2).onClick(null, -1);
        assertEquals(1, runs.get());
        ActivityHolder holder = new ActivityHolder();
        holder.activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogButtonListener(holder, 3).onClick(null, -1);
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push",
                shadowOf(holder.activity).getNextStartedActivity().getDataString());
    }
}

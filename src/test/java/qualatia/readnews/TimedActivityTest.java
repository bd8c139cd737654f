/*
 * Drives a bare TimedActivity subclass under Robolectric and checks getElapsed: above 1000 right
 * after setup, below 1000 right after an interaction.
 */
package qualatia.readnews;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimedActivityTest {

    /** The caller's part: an activity of its own on TimedActivity. */
    public static class Timed extends TimedActivity {
    }

    @Test
    public void interactionStoresTheTimeAtMostOncePerSecond() throws InterruptedException {
        Timed activity = Robolectric.buildActivity(Timed.class).setup().get();
        assertTrue(activity.getElapsed() > 1000);
        activity.onUserInteraction();
        assertTrue(activity.getElapsed() < 1000);
        Thread.sleep(50);
        // Coming 50 ms after the first, this interaction must not reset the stored time, so the
        // elapsed value keeps counting from the earlier one.
        activity.onUserInteraction();
        assertTrue(activity.getElapsed() >= 50);
    }
}

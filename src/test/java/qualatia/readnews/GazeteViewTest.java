/*
 * Robolectric tests of the site view, reached the way a user does: open taps a row on the main
 * screen and builds gazeteView from the intent that tap started. They check the title, the loaded
 * URL and web client, the two preference keys that setting writes, the hiding and showing of the
 * action bar driven by scrolling, and the desktop menu item. Positions follow the main list's
 * order on a fresh start, where row 0 is Businessweek and row 3 is Fortune.
 */
package qualatia.readnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatia.readnews.Screen.*;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GazeteViewTest {

    /** Taps a row on the main screen and starts the site view with the intent that the tap sent. */
    private static gazeteView open(int position) {
        MainActivity main = start();
        tap(list(main), position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup takes the activity through create, start and resume, so its views exist for the
        // checks.
        return Robolectric.buildActivity(gazeteView.class, intent).setup().get();
    }

    private static ObservableWebView web(gazeteView view) {
        return (ObservableWebView) view.findViewById(R.id.webView);
    }

    private static void setting(String key) {
        // commit writes synchronously, so the value is stored before open starts the activity,
        // which reads it in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("readnews", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
    }

    /** A finger down, the page scrolled to scrollY, the finger up. */
    private static void scroll(gazeteView view, int scrollY) {
        // The down event records the scroll offset before the move, and the up reports the
        // direction; only the scroll offsets decide it, not the touch coordinates.
        web(view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        web(view).scrollVerticallyTo(scrollY);
        web(view).dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void tappedSiteOpensUnderItsNameInsideTheApp() {
        gazeteView view = open(3);
        ShadowWebView web = shadowOf(web(view));
        assertEquals("Fortune", view.getSupportActionBar().getTitle());
        assertEquals("http://fortune.com/", web.getLastLoadedUrl());
        assertNotNull(web.getWebViewClient());
        assertTrue(web(view).getSettings().getLoadsImagesAutomatically());
    }

    @Test
    public void blockImagesLoadsWithoutImages() {
        setting("blockImages");
        assertFalse(web(open(0)).getSettings().getLoadsImagesAutomatically());
    }

    @Test
    public void scrollingIntoThePageHidesTheBarAndBackShowsIt() {
        gazeteView view = open(0);
        // Trace: the first gesture goes from 0 to 600, which is UP and hides the bar; the second
        // stays at 600, which is STOP and leaves it hidden; the third goes from 600 to 200, which
        // is DOWN and shows it.
        scroll(view, 600);
        assertFalse(view.getSupportActionBar().isShowing());
        scroll(view, 600);
        assertFalse(view.getSupportActionBar().isShowing());
        scroll(view, 200);
        assertTrue(view.getSupportActionBar().isShowing());
    }

    @Test
    public void autoHideOffKeepsTheBar() {
        setting("autoHideActionBarOff");
        gazeteView view = open(0);
        // With no callbacks registered, the same UP gesture changes nothing.
        scroll(view, 600);
        assertTrue(view.getSupportActionBar().isShowing());
    }

    @Test
    public void desktopItemLoadsTheDesktopLink() {
        gazeteView view = open(0);
        shadowOf(view).clickMenuItem(R.id.desktop);
        // Row 0 is Businessweek, whose desktop link the menu item loads.
        assertEquals("http://businessweek.com/", shadowOf(web(view)).getLastLoadedUrl());
    }
}

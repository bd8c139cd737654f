/*
 * Robolectric tests of the main screen, driven through the Screen helpers and through the lists
 * Utils saves and loads. Each test starts with Robolectric's empty preferences, so start() sees
 * the 144 built-in sites. Each user action is checked against both the rows shown and what Utils
 * loads back: drawer filters, search, adding, sharing, reordering, favourites, deleting,
 * resetting, tap counting, pressing back twice to exit, and rebuilding after a version change.
 * Several tests start a second MainActivity to prove that state survives a new start.
 */
package qualatia.readnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatia.readnews.Screen.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The drawer fragment's view is the ListView itself.
     */
    private static ListView drawerList(MainActivity activity) {
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
    }

    /** Opens the drawer, taps an entry and lets the drawer's closing run its frames. */
    private static DrawerLayout pick(MainActivity activity, int position) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        tap(drawerList(activity), position);
        for (int frame = 0; frame < 20; frame++) {
            idle();
            drawer.computeScroll();
        }
        return drawer;
    }

    private static void longPress(MainActivity activity, int position) {
        ListView list = list(activity);
        // Calls the long-click listener directly with a row built by the adapter, passing the
        // position as the id too.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
        idle();
    }

    private static void bar(MainActivity activity, int itemId) {
        // Items in the action mode bar are views found by id; performClick runs one as a tap.
        activity.findViewById(itemId).performClick();
        idle();
    }

    /**
     * Returns null when no stored site has that name.
     */
    private static gazete stored(MainActivity activity, String name) {
        for (gazete g : Utils.loadGazeteArray(activity)) {
            if (g.getIsim().equals(name)) return g;
        }
        return null;
    }

    @Test
    public void freshStartShowsTheBuiltInSitesAndTheDrawerEntries() {
        MainActivity activity = start();
        List<String> names = new ArrayList<>();
        for (gazete g : Utils.buildDefaultGazeteList(activity, false)) names.add(g.getIsim());
        assertEquals(144, names.size());
        // On a fresh start the rows follow the built-in list's order exactly.
        assertEquals(names, rows(activity));
        ListView drawer = drawerList(activity);
        String[] entries = activity.getResources().getStringArray(R.array.frame_cesitler);
        assertEquals(entries.length, drawer.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++) assertEquals(entries[i], drawer.getAdapter().getItem(i));
    }

    @Test
    public void everyLogoResolvesAndRowsShowTheCachedBitmap() {
        MainActivity activity = start();
        for (gazete g : Utils.buildDefaultGazeteList(activity, false)) {
            // A zero identifier means the logo name has no drawable, which ImageLoader would leave
            // empty; the message names the failing logo.
            assertNotEquals(g.getLogo(), 0, activity.getResources().getIdentifier(g.getLogo(), "drawable", activity.getPackageName()));
        }
        ListView list = list(activity);
        // Building the same row twice must give the same Bitmap instance, because the second time
        // ImageLoader takes it from MemoryCache by its id.
        ImageView first = (ImageView) row(list, 0).findViewById(R.id.imageView);
        ImageView again = (ImageView) row(list, 0).findViewById(R.id.imageView);
        assertTrue(((BitmapDrawable) first.getDrawable()).getBitmap().getWidth() > 0);
        assertSame(((BitmapDrawable) first.getDrawable()).getBitmap(), ((BitmapDrawable) again.getDrawable()).getBitmap());
    }

    @Test
    public void drawerPickFiltersSetsTheTitleClosesAndIsRestored() {
        MainActivity activity = start();
        // Drawer entry 2 is the Business filter, which leaves seven rows.
        DrawerLayout drawer = pick(activity, 2);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Business", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Businessweek", "Business Insider", "Entrepreneur", "Fortune", "The Atlantic",
                "Fox Business", "The Wall Street Journal"), rows(activity));

        // A new activity restores the last picked filter and its title.
        MainActivity next = start();
        assertEquals("Business", next.getSupportActionBar().getTitle());
        assertEquals(7, rows(next).size());
        // Entry 0, Hepsi, removes the filter and shows all 144 again.
        pick(next, 0);
        assertEquals("Hepsi", next.getSupportActionBar().getTitle());
        assertEquals(144, rows(next).size());
    }

    @Test
    public void searchNarrowsToNamesInAnyCaseAndWidensAgain() {
        MainActivity activity = start();
        EditText search = (EditText) activity.findViewById(R.id.search_text);
        // Matching ignores case: NEWS matches every name containing News, including Newsweek and
        // Newsday.
        search.setText("NEWS");
        idle();
        assertEquals(Arrays.asList("ABC News", "Breaking News", "Euro News", "Fox News", "NBC News", "Sky News",
                "Newsweek", "Newsday", "NY Daily News"), rows(activity));
        search.setText("");
        idle();
        assertEquals(144, rows(activity).size());
    }

    @Test
    public void addDialogAddsOnOkAndNothingOnCancel() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        assertEquals("Add New Link", dialog().getTitleView().getText().toString());
        assertEquals("http://", ((EditText) dialog().getCustomView().findViewById(R.id.link)).getText().toString());
        assertEquals("http://", ((EditText) dialog().getCustomView().findViewById(R.id.desktop_link)).getText().toString());
        // Cancel stores nothing.
        press(DialogAction.NEGATIVE);
        assertEquals(144, Utils.loadGazeteArray(activity).size());

        activity.findViewById(R.id.fab).performClick();
        ((EditText) dialog().getCustomView().findViewById(R.id.isim)).setText("My Paper");
        ((Spinner) dialog().getCustomView().findViewById(R.id.tur)).setSelection(12);
        press(DialogAction.POSITIVE);
        gazete added = stored(activity, "My Paper");
        // With no logo chosen, a new site gets the newspaper drawable name.
        assertEquals("newspaper", added.getLogo());
        assertEquals("Sports", added.getTur());
        // Added sites also go into the custom list, which the version rebuild later uses to keep
        // them.
        assertEquals("My Paper", Utils.loadCustomGazeteArray(activity).get(0).getIsim());
        assertTrue(rows(activity).contains("My Paper"));
    }

    @Test
    public void sharedTextOpensTheAddDialogWithIt() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://example.org/");
        // The manifest must route a text/plain ACTION_SEND to MainActivity.
        assertEquals(MainActivity.class.getName(),
                start().getPackageManager().resolveActivity(send, 0).activityInfo.name);
        // Starting with the shared intent opens the add dialog at once, with the text in both link
        // fields.
        Robolectric.buildActivity(MainActivity.class, send).setup();
        assertEquals("http://example.org/", ((EditText) dialog().getCustomView().findViewById(R.id.link)).getText().toString());
        assertEquals("http://example.org/", ((EditText) dialog().getCustomView().findViewById(R.id.desktop_link)).getText().toString());
    }

    @Test
    public void reorderMovesWithinBoundsAndKeepsTheWholeStoredList() {
        MainActivity activity = start();
        pick(activity, 4); // Environment: Earth Times, Green Peace, National Geographic, Grist
        // Long press on row 1, Earth Times, marks it red and starts the action mode.
        longPress(activity, 1);
        assertEquals(Color.RED, name(list(activity), 1).getCurrentTextColor());
        // Two ups: the first moves Earth Times to the top; the second, already at the top, changes
        // nothing.
        bar(activity, R.id.up);
        bar(activity, R.id.up);
        assertEquals(Arrays.asList("Green Peace", "Earth Times", "National Geographic", "Grist"), rows(activity));
        // Moving within a filtered view still saves all 144 sites, with the swap carried into the
        // full stored order.
        assertEquals(144, Utils.loadGazeteArray(activity).size());
        List<String> stored = new ArrayList<>();
        for (gazete g : Utils.loadGazeteArray(activity)) stored.add(g.getIsim());
        assertTrue(stored.indexOf("Green Peace") < stored.indexOf("Earth Times"));

        // Closing the action mode clears the red mark.
        bar(activity, R.id.action_mode_close_button);
        assertEquals(Color.BLACK, name(list(activity), 0).getCurrentTextColor());
        longPress(activity, 3);
        // Down on the last row, Grist at 3, keeps it in place.
        bar(activity, R.id.down);
        assertEquals("Grist", rows(activity).get(3));
    }

    @Test
    public void favouritesAreMarkedShownAndOnlyUnmarkedByDelete() {
        MainActivity activity = start();
        // Row 3 on a fresh list is Fortune.
        longPress(activity, 3);
        bar(activity, R.id.fav);
        assertTrue(stored(activity, "Fortune").isFav());
        assertEquals(Arrays.asList("Fortune"), Utils.loadFavArray(activity));

        // Drawer entry 1 shows only favourites.
        pick(activity, 1);
        assertEquals(Arrays.asList("Fortune"), rows(activity));
        longPress(activity, 0);
        // In the favourites view, delete only unmarks: the site stays among the 144, and the
        // favourites list and the view become empty.
        bar(activity, R.id.delete);
        press(DialogAction.POSITIVE);
        assertFalse(stored(activity, "Fortune").isFav());
        assertEquals(144, Utils.loadGazeteArray(activity).size());
        assertTrue(Utils.loadFavArray(activity).isEmpty());
        assertTrue(rows(activity).isEmpty());
    }

    @Test
    public void favouritesStayAfterReadingSearchingAndANewStart() {
        // The controller is kept so that this same activity can be paused, stopped and resumed
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (String site : Arrays.asList("The Atlantic", "E-Online")) {
            // Each site's row is looked up by name, and the action mode is closed each time so the
            // next long press starts afresh.
            longPress(activity, rows(activity).indexOf(site));
            bar(activity, R.id.fav);
            bar(activity, R.id.action_mode_close_button);
        }
        pick(activity, 1);
        List<String> both = Arrays.asList("The Atlantic", "E-Online");
        assertEquals(both, rows(activity));

        // Tapping opens the site view; after the restart the favourites filter, its title and its
        // rows must still be there.
        tap(list(activity), 0);
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals("Favourites", activity.getSupportActionBar().getTitle());
        assertEquals(both, rows(activity));

        EditText search = (EditText) activity.findViewById(R.id.search_text);
        // Search works inside the favourites filter, and clearing it returns to that filter, not
        // to the full list.
        search.setText("online");
        idle();
        assertEquals(Arrays.asList("E-Online"), rows(activity));
        search.setText("");
        idle();
        assertEquals(both, rows(activity));

        // A new activity also restores the favourites view.
        assertEquals(both, rows(start()));
    }

    @Test
    public void deleteAsksAndRemovesTheSiteEverywhereOnlyOnOk() {
        MainActivity activity = start();
        longPress(activity, 0);
        bar(activity, R.id.fav);
        // Deleting a favourite from the full list removes it from the stored list and from the
        // favourites too, but only after the positive answer.
        bar(activity, R.id.delete);
        // Cancel leaves the stored list untouched.
        press(DialogAction.NEGATIVE);
        assertEquals(144, Utils.loadGazeteArray(activity).size());
        bar(activity, R.id.delete);
        press(DialogAction.POSITIVE);
        assertNull(stored(activity, "Businessweek"));
        assertEquals(143, rows(activity).size());
        assertTrue(Utils.loadFavArray(activity).isEmpty());

        activity.findViewById(R.id.fab).performClick();
        ((EditText) dialog().getCustomView().findViewById(R.id.isim)).setText("Mine");
        press(DialogAction.POSITIVE);
        longPress(activity, rows(activity).indexOf("Mine"));
        bar(activity, R.id.delete);
        press(DialogAction.POSITIVE);
        // A stored version code of 0 makes the next start rebuild as after a new version, so this
        // checks that a deleted custom site is not brought back.
        Utils.saveVersionCodeToSharedPreferences(activity, 0);
        assertFalse(rows(start()).contains("Mine"));
    }

    @Test
    public void returnToDefaultDropsOwnLinksAndKeepsFavourites() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        ((EditText) dialog().getCustomView().findViewById(R.id.isim)).setText("Mine");
        press(DialogAction.POSITIVE);
        // Row 2 is favourited to check that the reset keeps it.
        longPress(activity, 2);
        bar(activity, R.id.fav);
        // Drawer entry 18 asks before returning to defaults.
        pick(activity, 18);
        assertEquals(activity.getString(R.string.returnToDefaultSettingsMessage), dialog().getContentView().getText().toString());
        press(DialogAction.POSITIVE);
        assertNull(stored(activity, "Mine"));
        assertTrue(Utils.loadCustomGazeteArray(activity).isEmpty());
        assertEquals(144, Utils.loadGazeteArray(activity).size());
        // The site at row 2 after the reset is found by name and is still a favourite.
        assertTrue(stored(activity, rows(activity).get(2)).isFav());
    }

    @Test
    public void tapCountsTheSiteOrdersByCountAndOpensIt() {
        MainActivity activity = start();
        // Row 5 is Fox Business; its count becomes 1, and ordering by count moves it to the top.
        tap(list(activity), 5);
        assertEquals(1, stored(activity, "Fox Business").getCount());
        assertEquals("Fox Business", rows(activity).get(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(gazeteView.class.getName(), opened.getComponent().getClassName());
        // The extra carries the tapped site in serialized form.
        assertEquals("Fox Business", ((gazete) ObjectSerializer.deserialize(opened.getStringExtra("gazeteStr"))).getIsim());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity activity = start();
        // The first back press only shows a toast.
        activity.onBackPressed();
        assertEquals("Click again in order to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After three seconds the first press has expired, so the next press again only shows the
        // toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // This second press falls within the window and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newVersionRebuildsWithOwnLinksCountsAndFavourites() {
        MainActivity before = start();
        ArrayList<gazete> old = new ArrayList<>();
        // The stored list has two sites with counts 2 and 7; Mine is also saved as the only custom
        // site and NPR as the only favourite.
        old.add(new gazete("Mine", "http://mine/", "http://mine/", "newspaper", "News", 2));
        old.add(new gazete("CNN", "http://edition.cnn.com/", "http://edition.cnn.com/", "cnn", "News", 7));
        Utils.saveGazeteArray(before, old);
        Utils.saveCustomGazeteArray(before, new ArrayList<>(old.subList(0, 1)));
        Utils.saveFavArray(before, new ArrayList<>(Arrays.asList("NPR")));
        // With the version unchanged, the stored list is used as it is, ordered by count: CNN with
        // 7 before Mine with 2.
        assertEquals(Arrays.asList("CNN", "Mine"), rows(start()));

        Utils.saveVersionCodeToSharedPreferences(before, 0);
        MainActivity after = start();
        // The rebuild gives the 144 built-in sites plus the custom Mine, carrying counts over by
        // name and keeping NPR as a favourite.
        assertEquals(145, rows(after).size());
        assertEquals("CNN", rows(after).get(0));
        assertEquals(7, stored(after, "CNN").getCount());
        assertEquals(2, stored(after, "Mine").getCount());
        assertTrue(stored(after, "NPR").isFav());
    }
}

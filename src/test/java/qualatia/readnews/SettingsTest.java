/*
 * Robolectric tests of the settings screen, opened as a user would, through the main screen's
 * settings item and the intent it starts. They check the preference list and its keys. They check
 * that a picked theme is saved under THEME and colours the toolbars of newly built screens. They
 * check that pausing auto ordering keeps tap counts at zero, and that the licences dialog names
 * each library.
 */
package qualatia.readnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatia.readnews.Screen.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The main screen's Settings item, and the settings screen that it starts. */
    private static MaterialPreference openSettings() {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MaterialPreference.class, intent).setup().get();
    }

    private static ListView preferences(MaterialPreference settings) {
        // The fragment's standard list, android.R.id.list, holds one row per preference in screen
        // order, so rows are tapped by index below.
        return (ListView) settings.getFragmentManager().findFragmentById(R.id.container).getView().findViewById(android.R.id.list);
    }

    private static int toolbarColour(BaseActivity activity) {
        // The toolbar background is read as a ColorDrawable to compare its colour with the chosen
        // theme.
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void settingsItemShowsTheFourPreferences() {
        PreferenceScreen screen = ((android.preference.PreferenceFragment) openSettings().getFragmentManager()
                .findFragmentById(R.id.container)).getPreferenceScreen();
        assertEquals(4, screen.getPreferenceCount());
        String[] keys = {"color_chooser_key", "blockImages", "autoOrderingPacified", "autoHideActionBarOff"};
        // The keys are checked in order because the other tests tap preference rows by index.
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], screen.getPreference(i).getKey());
    }

    @Test
    public void pickedThemeIsStoredAndColoursTheNextScreens() {
        MaterialPreference settings = openSettings();
        // The toolbar colour before any theme is chosen.
        assertEquals(0xFF3F51B5, toolbarColour(settings));
        tap(preferences(settings), 0);
        ListView themes = dialog().getListView();
        // The theme chooser dialog lists ten themes.
        assertEquals(10, themes.getAdapter().getCount());
        // Here picking list position 2 stores THEME as 3.
        tap(themes, 2);
        assertEquals(3, settings.getSharedPreferences("readnews", Context.MODE_PRIVATE).getInt("THEME", 0));
        // Picking restarts the settings screen; both that new screen and a new main screen take
        // the picked colour.
        Intent again = shadowOf(settings).getNextStartedActivity();
        assertEquals(0xFFD32F2F, toolbarColour(Robolectric.buildActivity(MaterialPreference.class, again).setup().get()));
        assertEquals(0xFFD32F2F, toolbarColour(start()));
    }

    @Test
    public void pausedAutoOrderingKeepsTheCount() {
        MaterialPreference settings = openSettings();
        // Row 2 is autoOrderingPacified, and one tap turns it on.
        tap(preferences(settings), 2);
        assertTrue(settings.getSharedPreferences("readnews", Context.MODE_PRIVATE).getBoolean("autoOrderingPacified", false));
        MainActivity main = start();
        tap(list(main), 5);
        // With ordering paused, tapping row 5 counts nothing, so every stored count stays 0.
        for (gazete g : Utils.loadGazeteArray(main)) assertEquals(0, g.getCount());
    }

    @Test
    public void licencesItemShowsTheLibrariesLicences() {
        MaterialPreference settings = openSettings();
        shadowOf(settings).clickMenuItem(R.id.licenses);
        // Idling lets the dialog show before the test reads it.
        idle();
        assertEquals(settings.getString(R.string.dialog_title_licenses), dialog().getTitleView().getText().toString());
        String text = ((TextView) dialog().getCustomView()).getText().toString();
        for (String library : new String[] {"Android Support Library", "Material Dialogs", "MaterialProgressBar",
                "FloatingActionButton", "NineOldAndroids"}) {
            assertTrue(library, text.contains(library));
        }
    }
}

/*
 * Builds the settings screen from the settings XML and copies three boolean preferences into the
 * "readnews" file each time they change. The colour chooser entry opens a list of themes, and a
 * pick is stored as a 1-based number under THEME in that same file, the key BaseActivity.theme()
 * reads. After storing the pick, the fragment starts MaterialPreference and finishes its own
 * activity, so the settings screen comes back under the new theme.
 */
package qualatia.readnews;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

public class PreferenceFragment extends android.preference.PreferenceFragment implements android.preference.Preference.OnPreferenceClickListener {
    String content;
    SharedPreferences.Editor editor;
    SharedPreferences mSettings;

    private Toast mToast;
    int theme;
    private Preference tell_what;
    private Preference speaking_interval;

    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        sharedPreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Same file name that BaseActivity opens, so THEME written here sets the style of every
        // BaseActivity created afterwards.
        mSettings = getActivity().getSharedPreferences("readnews", Context.MODE_MULTI_PROCESS);


        // The key must exist in the settings XML; findPreference would otherwise return null and
        // this call would throw.
        Preference color_chooser = findPreference("color_chooser_key");
        color_chooser.setOnPreferenceClickListener(this);


        // The cast to Boolean needs a preference that yields boolean values. Returning true lets
        // the preference accept the change, so its own stored value and the "readnews" copy stay
        // equal.
        findPreference("blockImages")
                .setOnPreferenceChangeListener(
                        new Preference.OnPreferenceChangeListener() {

                            @Override
                            public boolean onPreferenceChange(Preference preference, Object newValue) {
                                // commit() writes synchronously, so the value is on disk before
                                // the handler returns.
                                getActivity().getSharedPreferences("readnews", Context.MODE_MULTI_PROCESS).edit().putBoolean("blockImages", (Boolean) newValue).commit();
                                return true;
                            }
                        }
                );


        // Same copying into "readnews" as blockImages, under its own key.
        findPreference("autoOrderingPacified")
                .setOnPreferenceChangeListener(
                        new Preference.OnPreferenceChangeListener() {

                            @Override
                            public boolean onPreferenceChange(Preference preference, Object newValue) {
                                getActivity().getSharedPreferences("readnews", Context.MODE_MULTI_PROCESS).edit().putBoolean("autoOrderingPacified", (Boolean) newValue).commit();
                                return true;
                            }
                        }
                );


        // Same pattern again; each key is written under the same name it has in the settings XML.
        findPreference("autoHideActionBarOff")
                .setOnPreferenceChangeListener(
                        new Preference.OnPreferenceChangeListener() {

                            @Override
                            public boolean onPreferenceChange(Preference preference, Object newValue) {
                                getActivity().getSharedPreferences("readnews", Context.MODE_MULTI_PROCESS).edit().putBoolean("autoHideActionBarOff", (Boolean) newValue).commit();
                                return true;
                            }
                        }
                );


        // Asks the host activity to include this fragment in its options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Dispatches on the title resource rather than the key, so only a preference titled
        // R.string.color_chooser opens the list.
        switch (preference.getTitleRes()) {
            case R.string.color_chooser:
                showList();
                break;

        }
        // Returning false reports the click as not consumed, so the framework's usual click
        // handling still runs afterwards.
        return false;
    }

    /**
     * List entries come from the mythemes array, and the entry's 0-based position picks the theme
     * number.
     */
    private void showList() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.color_chooser_dialog)
                .items(getResources().getTextArray(R.array.mythemes))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
                        // Shifts position to the 1-based numbering BaseActivity uses, e.g. the
                        // third entry (i = 2) stores THEME 3.
                        setThemeFragment(i + 1);
                        Intent intent = new Intent(getActivity(), MaterialPreference.class);
                        // Reopens the settings screen after the choice, in place of this one.
                        // apply() updates the in-memory preferences at once, so the new activity
                        // already sees the new value.
                        startActivity(intent);
                        // Ends the screen still drawn with the old theme, leaving only the
                        // restarted one.
                        getActivity().finish();
                    }
                })
                .positiveText(android.R.string.cancel)
                .show();
    }

    /**
     * Values 1 to 10 are stored unchanged; any other value, such as 0 or 11, is stored as 1, the
     * same style BaseActivity falls back to. Each branch takes a fresh editor from mSettings and
     * writes a single int.
     */
    public void setThemeFragment(int theme) {
        switch (theme) {
            case 1:
                editor = mSettings.edit();
                editor.putInt("THEME", 1).apply();
                break;
            case 2:
                editor = mSettings.edit();
                editor.putInt("THEME", 2).apply();
                break;
            case 3:
                editor = mSettings.edit();
                editor.putInt("THEME", 3).apply();
                break;
            case 4:
                editor = mSettings.edit();
                editor.putInt("THEME", 4).apply();
                break;
            case 5:
                editor = mSettings.edit();
                editor.putInt("THEME", 5).apply();
                break;
            case 6:
                editor = mSettings.edit();
                editor.putInt("THEME", 6).apply();
                break;
            case 7:
                editor = mSettings.edit();
                editor.putInt("THEME", 7).apply();
                break;
            case 8:
                editor = mSettings.edit();
                editor.putInt("THEME", 8).apply();
                break;
            case 9:
                editor = mSettings.edit();
                editor.putInt("THEME", 9).apply();
                break;
            case 10:
                editor = mSettings.edit();
                editor.putInt("THEME", 10).apply();
                break;
            // Keeps THEME inside the range settingTheme maps to a named style.
            default:
                editor = mSettings.edit();
                editor.putInt("THEME", 1).apply();
                break;
        }
    }
}

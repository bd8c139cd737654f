/*
 * Reads a saved theme number from the "readnews" preferences, applies the matching style, and only
 * then inflates the layout the subclass names, installing a toolbar as the action bar if the
 * layout has one. The theme has to be set before setContentView, because views already inflated
 * keep the style they were created with.
 */
package qualatia.readnews;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;

public abstract class BaseActivity extends AppCompatActivity {

    SharedPreferences mSettings;
    int theme;

    private Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        theme();
        setContentView(getLayoutResource());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    protected abstract int getLayoutResource();

    protected void setActionBarIcon(int iconRes) {
        // Only usable when the layout contains R.id.toolbar; otherwise onCreate left the field
        // null.
        toolbar.setNavigationIcon(iconRes);
    }


    public void theme() {
        mSettings = getSharedPreferences("readnews", Context.MODE_PRIVATE);
        // A missing key yields 0, which settingTheme sends to the default branch.
        theme = mSettings.getInt("THEME", 0);
        settingTheme(theme);
    }

    public void settingTheme(int theme) {
        switch (theme) {
            // Numbers 2 to 10 map to GazeteTheme1 to GazeteTheme9 (n maps to GazeteTheme(n-1)),
            // e.g. 3 selects GazeteTheme2, while 1 selects plain GazeteTheme.
            case 1:
                setTheme(R.style.GazeteTheme);
                break;
            case 2:
                setTheme(R.style.GazeteTheme1);
                break;
            case 3:
                setTheme(R.style.GazeteTheme2);
                break;
            case 4:
                setTheme(R.style.GazeteTheme3);
                break;
            case 5:
                setTheme(R.style.GazeteTheme4);
                break;
            case 6:
                setTheme(R.style.GazeteTheme5);
                break;
            case 7:
                setTheme(R.style.GazeteTheme6);
                break;
            case 8:
                setTheme(R.style.GazeteTheme7);
                break;
            case 9:
                setTheme(R.style.GazeteTheme8);
                break;
            case 10:
                setTheme(R.style.GazeteTheme9);
                break;
            // Covers 0 (nothing saved yet) and any value outside 1 to 10, giving the same style as
            // 1.
            default:
                setTheme(R.style.GazeteTheme);
                break;
        }
    }
}

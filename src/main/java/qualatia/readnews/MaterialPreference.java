/*
 * Settings activity whose layout comes from BaseActivity through getLayoutResource; the
 * preferences fragment goes into R.id.container on first creation, and the menu's licenses item
 * opens the Licenses dialog.
 */
package qualatia.readnews;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Settings screen: shows PreferenceFragment under the stored theme and offers the licences.
 */
public class MaterialPreference extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after a configuration change the fragment manager restores the
        // fragment already in the container, and replacing it again would rebuild it and lose that
        // restored state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.container, new PreferenceFragment()).commit();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_preference;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preference, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.licenses) {
            new Licenses().show(getSupportFragmentManager(), "licenses");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

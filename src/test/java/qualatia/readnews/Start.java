/*
 * Builds MainActivity under Robolectric and prints its action bar title, or "(none)" when null,
 * then each list row's text numbered from one, to standard output.
 */
package qualatia.readnews;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host and prints what the main screen shows:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so the list's adapter is
        // already set when it is read below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        CharSequence title = activity.getSupportActionBar().getTitle();
        System.out.println("Title: " + (title == null ? "(none)" : title));
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for each
            // position, whose text is read from R.id.textView.
            View row = adapter.getView(i, null, list);
            System.out.println((i + 1) + ". " + ((TextView) row.findViewById(R.id.textView)).getText());
        }
    }
}

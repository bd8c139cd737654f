/*
 * Static helpers that the tests pull in by static import. Rows are read by asking the adapter to
 * build each view afresh, so they show the adapter's data even for rows off screen. Actions that
 * post work are followed by idle, which runs the main looper for 100 ms of simulated time.
 */
package qualatia.readnews;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the tests do as a user: start the main screen, read and tap its rows, answer a dialog. */
class Screen {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ListView list(MainActivity activity) {
        return (ListView) activity.findViewById(R.id.listView);
    }

    static View row(ListView list, int position) {
        // Passing null as the old view builds a new view on each call instead of reusing one.
        return list.getAdapter().getView(position, null, list);
    }

    static TextView name(ListView list, int position) {
        return (TextView) row(list, position).findViewById(R.id.textView);
    }

    static List<String> rows(MainActivity activity) {
        ListView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(name(list, i).getText().toString());
        }
        return names;
    }

    static void tap(ListView list, int position) {
        // The position is passed as the id as well.
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static MaterialDialog dialog() {
        // Casts the latest dialog shown to MaterialDialog; a plain Dialog there would throw
        // ClassCastException.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static void press(DialogAction action) {
        dialog().getActionButton(action).performClick();
        idle();
    }
}

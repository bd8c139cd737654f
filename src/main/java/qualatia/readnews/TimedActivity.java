/*
 * Records a timestamp through Utils.saveTimeStamp on each user interaction and exposes
 * Utils.getElapsedTime through getElapsed().
 */
package qualatia.readnews;

import android.app.Activity;
import android.content.Context;

public abstract class TimedActivity extends Activity {

    Context context = this;

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        Utils.saveTimeStamp(context);
    }

    public long getElapsed() {
        return Utils.getElapsedTime(context);
    }

}

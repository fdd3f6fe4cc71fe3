/*
 * Starts an activity directly, so an intent no app handles throws ActivityNotFoundException to the
 * caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Starts an activity from another. */
public final class ActivityStarter {
    private ActivityStarter() {}

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}

/*
 * Starts an activity. When no installed app handles the intent, it shows a failure toast instead
 * of letting ActivityNotFoundException escape.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/** Starts another activity; a link nothing opens is left alone. */
public final class ActivityNavigator {
    private ActivityNavigator() {}

    public static void startActivity(Activity activity, Intent intent) {
        // Only ActivityNotFoundException is caught; other exceptions from startActivity still
        // reach the caller.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorToaster.showToast(activity, anddea.youtube.music.R.string.url_resolver_failed, 1);
        }
    }
}

/*
 * Posts a request for RECORD_AUDIO from the activity and reports to the callback whether the
 * permission is held.
 */
package unnamed;

import android.app.Activity;
import androidx.core.content.ContextCompat;

/** Asks the user for the microphone. */
public final class PermissionRequester {
    static final int REQUEST_RECORD_AUDIO = 1201;
    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void request(PermissionResultCallback callback) {
        activity.requestPermissions(new String[] {"android.permission.RECORD_AUDIO"}, REQUEST_RECORD_AUDIO);
        // requestPermissions returns before the user answers, so this check, where 0 means
        // granted, gives the state as it is when the request is posted.
        callback.onResult(ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0);
    }
}

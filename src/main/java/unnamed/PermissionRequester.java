package unnamed;

import android.app.Activity;

/** Asks the user for the microphone. */
public final class PermissionRequester {
    static final int REQUEST_RECORD_AUDIO = 1201;
    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void request(PermissionResultCallback callback) {
        activity.requestPermissions(new String[] {"android.permission.RECORD_AUDIO"}, REQUEST_RECORD_AUDIO);
        callback.onResult(azy.c(activity, "android.permission.RECORD_AUDIO") == 0);
    }
}

package unnamed;

import android.app.Activity;

/** Makes the microphone permission requester of an activity. */
public final class PermissionRequesterFactory {
    public PermissionRequester create(Activity activity) {
        return new PermissionRequester(activity);
    }
}

package unnamed;

import android.app.Activity;

/** Stand-in for the tracing library's lifecycle registry of an activity. */
public final class ActivityLifecycleRegistry extends LifecycleRegistry {
    public ActivityLifecycleRegistry(Activity activity) {
        super(activity);
    }
}

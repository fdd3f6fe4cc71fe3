package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity that a view's context belongs to. */
public final class ActivityTracker {
    private final Context context;

    private ActivityTracker(Context context) {
        this.context = context;
    }

    public static ActivityTracker forContext(Context context) {
        return new ActivityTracker(context);
    }

    /** The activity, or null for a context of none. */
    public Activity getCurrentActivity() {
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return (Activity) c;
        }
        return null;
    }
}

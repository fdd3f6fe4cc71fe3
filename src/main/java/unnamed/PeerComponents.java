package unnamed;

import android.content.Context;
import android.content.Intent;

/** Looks up an activity's entry points in its component, and marks intents that leave it. */
public final class PeerComponents {
    private PeerComponents() {}

    public static Object entryPoint(BrowserActivityBase activity, Class entryPoint) {
        return entryPoint.cast(activity.generatedComponent());
    }

    /** Names the app as the intent's sender. */
    public static void attachToIntent(Intent intent, Context context) {
        intent.putExtra("calling_package", context.getPackageName());
    }
}

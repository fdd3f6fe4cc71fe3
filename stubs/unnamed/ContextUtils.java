/*
 * Throws IllegalStateException whenever the given context is still null.
 */
package unnamed;

import android.content.Context;

/** Stand-in for the dependency library's checks of an activity's contexts. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void checkBaseContext(Context context) {
        if (context == null) throw new IllegalStateException("The base context is not attached yet.");
    }

    public static void checkConfigContext(Context context) {
        if (context == null) throw new IllegalStateException("applyOverrideConfiguration() called before a base context.");
    }
}

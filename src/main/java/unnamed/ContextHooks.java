package unnamed;

import android.content.Context;

/** Hooks run when an activity gets its base context or overrides its configuration; the app hooks in nothing for them. */
public final class ContextHooks {
    private ContextHooks() {}

    public static void onAttach(Context context) {}

    public static void onApplyOverride(Context context) {}
}

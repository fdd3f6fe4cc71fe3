package unnamed;

/** Lifecycle checks. */
public final class Lifecycles {
    private Lifecycles() {}

    /** Whether a fragment transaction may commit now. */
    public static boolean canCommit(eu manager) {
        return ErrorToaster.canCommitTransactions(manager);
    }

    /** Whether the activity is neither finishing nor destroyed. */
    public static boolean isActive(android.app.Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}

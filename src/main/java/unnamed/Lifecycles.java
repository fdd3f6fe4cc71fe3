package unnamed;

/** Lifecycle checks. */
public final class Lifecycles {
    private Lifecycles() {}

    /** Whether a fragment transaction may commit now. */
    public static boolean canCommit(eu manager) {
        return ErrorToaster.canCommitTransactions(manager);
    }
}

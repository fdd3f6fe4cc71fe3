package unnamed;

/** Runs page loads later, and drops those not yet run; the app loads its pages at once, so none waits. */
public final class PageLoadScheduler {
    public void cancelPending() {
    }
}

package unnamed;

/** A navigation asked for before a page loaded, run once the next page loads; the app asks for none. */
public final class PendingNavigation {
    public boolean pending;

    public void execute() {
    }
}

package unnamed;

/** A navigation asked for before a page loaded, run once the next page loads. */
public final class PendingNavigation {
    public boolean pending;
    private Runnable navigation;

    public void execute() {
        if (navigation != null) navigation.run();
        navigation = null;
    }
}

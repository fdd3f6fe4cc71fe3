package unnamed;

/** Runs a page's refresh when the user pulls its list. */
public class RefreshHandler {
    private final Runnable action;

    public RefreshHandler(Runnable action) {
        this.action = action;
    }

    public void refresh() {
        action.run();
    }
}

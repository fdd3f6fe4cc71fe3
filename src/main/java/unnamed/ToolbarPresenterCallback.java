package unnamed;

/** Tells the action bar when the toolbar's menu presenter closes its menu. */
public final class ToolbarPresenterCallback {
    final ToolbarActionBarWrapper actionBar;

    public ToolbarPresenterCallback(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }
}

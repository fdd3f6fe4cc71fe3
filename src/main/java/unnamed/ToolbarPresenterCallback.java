package unnamed;

/** The menu presenter callback of a toolbar-backed action bar. */
public final class ToolbarPresenterCallback {
    public ToolbarPresenterCallback(ToolbarActionBarWrapper actionBar) {
    }
}

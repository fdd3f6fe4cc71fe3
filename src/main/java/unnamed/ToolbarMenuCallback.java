package unnamed;

/** The menu callback of a toolbar-backed action bar. */
public final class ToolbarMenuCallback {
    final ToolbarActionBarWrapper actionBar;

    public ToolbarMenuCallback(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }
}

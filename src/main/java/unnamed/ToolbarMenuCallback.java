package unnamed;

/** The menu callback of a toolbar-backed action bar. */
public final class ToolbarMenuCallback {
    public ToolbarMenuCallback(ToolbarActionBarWrapper actionBar) {
    }
}

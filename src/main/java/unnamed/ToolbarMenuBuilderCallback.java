package unnamed;

/** The menu builder callback of a toolbar-backed action bar. */
public final class ToolbarMenuBuilderCallback {
    public ToolbarMenuBuilderCallback(ToolbarActionBarWrapper actionBar) {
    }
}

package unnamed;

/** Tells the action bar when the toolbar's menu opens. */
public final class ToolbarMenuBuilderCallback {
    final ToolbarActionBarWrapper actionBar;

    public ToolbarMenuBuilderCallback(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }
}

package unnamed;

import android.view.MenuItem;

/** Hands the toolbar's menu item clicks to the window, as the action bar's items. */
public final class ToolbarMenuItemClickRelay implements MenuItemClickHandler {
    private final ToolbarActionBarWrapper actionBar;

    public ToolbarMenuItemClickRelay(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return actionBar.windowCallback.onMenuItemSelected(0, item);
    }
}

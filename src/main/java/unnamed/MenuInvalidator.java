/*
 * Clears the action bar's menu and fills it again through the window's callback, for panel 0.
 */
package unnamed;

import android.view.Menu;

/** Builds the toolbar's menu again from the window's callback. */
public final class MenuInvalidator implements Runnable {
    private final ToolbarActionBarWrapper actionBar;

    public MenuInvalidator(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void run() {
        Menu menu = actionBar.getMenu();
        menu.clear();
        // Prepare runs only when create returns true, and either call returning false leaves the
        // menu cleared rather than half built.
        if (!actionBar.windowCallback.onCreatePanelMenu(0, menu) || !actionBar.windowCallback.onPreparePanel(0, null, menu)) {
            menu.clear();
        }
    }
}

package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Optional;

/** Puts a page's top bar buttons in its options menu; a tap runs the button's command. */
public final class MenuHandler {
    private final AccountProvider router;
    /** The top bar of the page shown. */
    public TopBarRenderer topBarRenderer;

    public MenuHandler(AccountProvider router) {
        this.router = router;
    }

    public void addMenuItem(Menu menu, MenuButtonRenderer button, Optional label) {
        MenuItem item = menu.add((CharSequence) label.orElse(button.title));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setOnMenuItemClickListener(clicked -> router.navigate(button.command, null));
    }
}

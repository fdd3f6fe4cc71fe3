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

    /** The top-level toolbar's own menu, once for the pages stacked under it: each item as its presenter sets it up. */
    public void inflateToolbarMenu(Menu menu, android.view.MenuInflater inflater) {
        if (menu.findItem(anddea.youtube.music.R.id.action_search) == null) inflater.inflate(anddea.youtube.music.R.menu.music_toolbar_menu, menu);
    }

    public void addMenuItem(Menu menu, MenuButtonRenderer button, Optional label) {
        MenuItem item = menu.add((CharSequence) label.orElse(button.title));
        item.setOnMenuItemClickListener(clicked -> router.navigate(button.command, null));
    }
}

package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Optional;

/** Puts a page's top bar buttons in its options menu; a tap runs the button's command. */
public final class MenuHandler {
    private final AccountProvider router;
    /** The top bar of the page shown. */
    public TopBarRenderer topBarRenderer;
    private final HistoryMenuPresenter historyMenuPresenter = new HistoryMenuPresenter();
    /** Puts the cast button on the toolbar's menu. */
    public java.util.function.Consumer<Menu> castButton = menu -> { };

    public MenuHandler(AccountProvider router) {
        this.router = router;
    }

    /** The top-level toolbar's own menu, once for the pages stacked under it: each item as its presenter sets it up. */
    public void inflateToolbarMenu(Menu menu, android.view.MenuInflater inflater) {
        if (menu.findItem(anddea.youtube.music.R.id.history_menu_item) == null) inflater.inflate(anddea.youtube.music.R.menu.music_toolbar_menu, menu);
        historyMenuPresenter.updateMenu(menu);
        castButton.accept(menu);
    }

    /** The History item opens the history page. */
    public boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() != anddea.youtube.music.R.id.history_menu_item) return false;
        ItemAction command = new ItemAction();
        BrowseEndpointExtensions.browseEndpoint.set(command, new BrowseEndpoint("FEmusic_history"));
        return router.navigate(command, null);
    }

    public void addMenuItem(Menu menu, MenuButtonRenderer button, Optional label) {
        CharSequence title = (CharSequence) label.orElse(button.title);
        // Stacked top-level pages share the toolbar's menu: a button they both carry shows once.
        for (int i = 0; i < menu.size(); i++) if (String.valueOf(title).equals(String.valueOf(menu.getItem(i).getTitle()))) return;
        MenuItem item = menu.add(title);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(clicked -> router.navigate(button.command, null));
    }
}

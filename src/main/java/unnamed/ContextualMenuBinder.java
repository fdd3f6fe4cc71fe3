package unnamed;

import android.view.View;
import android.widget.ImageView;

/** The page's menu button: opens the playing song's menu, as the server gives it. */
public final class ContextualMenuBinder {
    private final MenuBinder menus;
    private final PlayerEndpointServer server;
    private final NowPlayingStore store;

    public ContextualMenuBinder(MenuBinder menus, PlayerEndpointServer server, NowPlayingStore store) {
        this.menus = menus;
        this.server = server;
        this.store = store;
    }

    public void bind(ImageView button, ToggleMenuItemMutations mutations) {
    }

    /** Opens the menu of the song that plays, none while nothing plays. */
    public void open(View anchor) {
        store.getCurrent().ifPresent(info -> menus.show(anchor, server.menu(((NowPlayingInfo) info).videoId)));
    }
}

/*
 * Adds player-page values to the interaction context used when list items are bound: a zero
 * background colour, a player-page flag, and exactly one of two sizing hints chosen by the owning
 * page.
 */
package unnamed;

import anddea.youtube.music.R;

public final class PlayerPageBindings implements InteractionContextDecorator {
    public final PlayerTabPage owner;
    public final di fragment;
    public final cicl provider;

    public PlayerPageBindings(PlayerTabPage owner, di fragment, cicl provider) {
        this.owner = owner;
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final void decorate(InteractionContext interactionContext, ItemDataSource dataSource, int position) {
        interactionContext.put("backgroundColor", Integer.valueOf(0));
        interactionContext.put("isPlayerPage", Boolean.TRUE);
        di listView = this.fragment;
        // A fixed shelf width sends a pixel size from dimension resources and omits page padding.
        // Otherwise only the padding computed by the settings for this fragment is sent.
        if (this.owner.usesFixedShelfItemWidth()) {
            interactionContext.put("shelfItemWidthOverridePx", Integer.valueOf(listView.getResources().getDimensionPixelSize(R.dimen.player_page_tab_shelf_item_length)));
        } else {
            interactionContext.put("pagePadding", Integer.valueOf(((LibraryNavigationConfig) this.provider.gG()).getPagePadding(listView)));
        }
    }
}

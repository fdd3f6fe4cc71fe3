/*
 * Keeps the page pager and the mini-player pager hidden together while a placeholder shows; of all
 * the constructor's parts, only the two frames are kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** The player's artwork pagers, on the page and in the mini player; hidden while the placeholder shows. */
public final class PlayerPagerController {
    public final FrameLayout pager;
    public final FrameLayout miniPager;

    public PlayerPagerController(FrameLayout pager, FrameLayout miniPager, di activity, cicl player, cicl playbackQueue, cicl thumbnails,
            cicl imageLoader, cicl flags, PlayerViewFactory playerViewFactory, cicl playerViewCache, PagerItemBinder itemBinder,
            PagerScrollListener scrollListener, ThumbnailLoader thumbnailLoader, cicl logger, ItemHandler itemHandler,
            LibraryNavigationConfig navigationConfig, cicl accessibility) {
        this.pager = pager;
        this.miniPager = miniPager;
    }

    public void setPlaceholderShown(boolean shown) {
        // INVISIBLE rather than GONE keeps each pager's space in the layout, so the views around
        // it don't shift when the placeholder toggles.
        pager.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
        miniPager.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
    }
}

/*
 * Passes each vertical scroll step of the list to the fragment, so the header's background follows
 * the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Moves the page's header background with its list. */
public final class BackgroundScrollListener extends ud {
    private final TopLevelBrowseFragment fragment;

    public BackgroundScrollListener(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is the distance since the last call, not a total; dx is not passed on.
        fragment.adjustHeaderOffset(dy);
    }
}

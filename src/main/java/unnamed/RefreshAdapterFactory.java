package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Joins pull-to-refresh frames to their page presenters. */
public final class RefreshAdapterFactory {
    public RefreshHolder create(SwipeRefreshLayout layout) {
        return new RefreshHolder(layout);
    }
}
